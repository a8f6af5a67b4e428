/*
 * Static helpers that append shapes to the Android Path owned by a PathHolder: a rounded rectangle
 * with separate elliptical corner radii, a plain rectangle, or another holder's path. The shape
 * methods cast their builder argument to PathHolder, so callers must pass a PathHolder instance.
 * They create the holder's RectF and eight-float radii array on first use and reuse them
 * afterwards, so repeated calls allocate nothing new. Both shape methods wind counter-clockwise,
 * mapping the Compose direction to the Android one through PathFactory.
 */
package com.ralvovo.imagephotogallery;

import android.graphics.Path;
import android.graphics.RectF;
import kotlin.jvm.internal.Intrinsics;

public interface PathShapeBuilder {
   static void addRoundRect(PathShapeBuilder builder, RoundRect roundRect) {
      androidx.compose.ui.graphics.Path.Direction pathDirection = androidx.compose.ui.graphics.Path.Direction.CounterClockwise;
      // A builder that is not a PathHolder throws ClassCastException here.
      PathHolder pathHolder = (PathHolder) builder;
      if (pathHolder.rectF == null) {
         RectF newRect = new RectF();
         pathHolder.rectF = newRect;
      }

      RectF bounds = pathHolder.rectF;
      Intrinsics.checkNotNull(bounds);
      bounds.set(roundRect.left, roundRect.top, roundRect.right, roundRect.bottom);
      if (pathHolder.radii == null) {
         float[] newRadii = new float[8];
         pathHolder.radii = newRadii;
      }

      float[] radii = pathHolder.radii;
      Intrinsics.checkNotNull(radii);
      // Each corner radius packs the x radius in the high 32 bits and the y radius in the low 32 bits.
      long radius = roundRect.topLeftRadius;
      // Android reads the radii as x,y pairs in the order top-left, top-right, bottom-right,
      // bottom-left. For example, a packed value whose high half holds 8f and low half holds 4f
      // gives radii[0]=8 and radii[1]=4.
      radii[0] = Float.intBitsToFloat((int)(radius >> 32));
      radii[1] = Float.intBitsToFloat((int)(radius & 4294967295L));
      radius = roundRect.topRightRadius;
      radii[2] = Float.intBitsToFloat((int)(radius >> 32));
      radii[3] = Float.intBitsToFloat((int)(radius & 4294967295L));
      radius = roundRect.bottomRightRadius;
      radii[4] = Float.intBitsToFloat((int)(radius >> 32));
      radii[5] = Float.intBitsToFloat((int)(radius & 4294967295L));
      radius = roundRect.bottomLeftRadius;
      radii[6] = Float.intBitsToFloat((int)(radius >> 32));
      radii[7] = Float.intBitsToFloat((int)(radius & 4294967295L));
      RectF roundRectBounds = pathHolder.rectF;
      Intrinsics.checkNotNull(roundRectBounds);
      float[] cornerRadii = pathHolder.radii;
      Intrinsics.checkNotNull(cornerRadii);
      Path.Direction direction = PathFactory.toAndroidDirection(pathDirection);
      pathHolder.path.addRoundRect(roundRectBounds, cornerRadii, direction);
   }

   static void addPath(PathHolder target, PathHolder source) {
      target.appendPath(source, 0L);
   }

   static void addRect(PathShapeBuilder builder, Rect2 rect) {
      androidx.compose.ui.graphics.Path.Direction pathDirection = androidx.compose.ui.graphics.Path.Direction.CounterClockwise;
      PathHolder pathHolder = (PathHolder) builder;
      // A NaN edge is reported through PathFactory before the bounds are copied. Execution
      // continues afterwards unless reportInvalid throws.
      if (Float.isNaN(rect.left) || Float.isNaN(rect.top) || Float.isNaN(rect.right) || Float.isNaN(rect.bottom)) {
         PathFactory.reportInvalid("Invalid rectangle, make sure no value is NaN");
      }

      if (pathHolder.rectF == null) {
         RectF newRect = new RectF();
         pathHolder.rectF = newRect;
      }

      RectF bounds = pathHolder.rectF;
      Intrinsics.checkNotNull(bounds);
      bounds.set(rect.left, rect.top, rect.right, rect.bottom);
      RectF rectBounds = pathHolder.rectF;
      Intrinsics.checkNotNull(rectBounds);
      Path.Direction direction = PathFactory.toAndroidDirection(pathDirection);
      pathHolder.path.addRect(rectBounds, direction);
   }

}
