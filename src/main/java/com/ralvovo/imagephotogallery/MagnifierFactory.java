/*
 * Singleton TouchEventHandler that builds an android.widget.Magnifier for a view and wraps it in a
 * MagnifierWrapper. It uses either the platform defaults or the size, corner radius, elevation,
 * zoom and clipping taken from the arguments.
 */
package com.ralvovo.imagephotogallery;

import android.view.View;
import android.widget.Magnifier;

public final class MagnifierFactory implements TouchEventHandler {

   public static final MagnifierFactory INSTANCE = new MagnifierFactory();

   @Override
   public final ProgressListener dispatchTouch(
      View view,
      boolean platformMagnifierEnabled,
      long size,
      float cornerRadius,
      float elevation,
      boolean clippingEnabled,
      DensityScope density,
      float initialZoom
   ) {
      MagnifierWrapper wrapper;
      // With the platform flag set, every sizing and styling argument is ignored and Magnifier's
      // own defaults apply.
      if (platformMagnifierEnabled) {
         wrapper = new MagnifierWrapper(new Magnifier(view));
      } else {
         // toSize packs the pixel size into one long: width as float bits in the high 32 bits and
         // height in the low 32. Each half is rounded to an int below, so 120.6 becomes 121.
         long sizePx = density.toSize(size);
         float cornerRadiusPx = density.toPx(cornerRadius);
         float elevationPx = density.toPx(elevation);
         Magnifier.Builder builder = new Magnifier.Builder(view);
         // skip the size when it is unspecified
         if (sizePx != 9205357640488583168L) {
            builder.setSize(kotlin.math.MathKt.roundToInt(Float.intBitsToFloat((int)(sizePx >> 32))), kotlin.math.MathKt.roundToInt(Float.intBitsToFloat((int)(sizePx & 4294967295L))));
         }

         // A NaN value leaves the matching builder setting at its default.
         if (!Float.isNaN(cornerRadiusPx)) {
            builder.setCornerRadius(cornerRadiusPx);
         }

         if (!Float.isNaN(elevationPx)) {
            builder.setElevation(elevationPx);
         }

         if (!Float.isNaN(initialZoom)) {
            builder.setInitialZoom(initialZoom);
         }

         builder.setClippingEnabled(clippingEnabled);
         Magnifier magnifier = builder.build();
         wrapper = new MagnifierWrapper(magnifier);
      }

      return wrapper;
   }

   @Override
   public final boolean canHandle() {
      return true;
   }
}
