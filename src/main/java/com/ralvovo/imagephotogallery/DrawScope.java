/*
 * Drawing contract over a draw size and layout direction, plus static helpers that fill in omitted
 * arguments before calling the abstract draw methods. Each helper takes a bit mask in which a set
 * bit marks an argument as omitted; it is then replaced by a default such as a zero offset, a size
 * running from the offset to the far corner, alpha 1, or the shared default style. Offsets and
 * sizes are two floats packed into one long, x in the high 32 bits and y in the low 32, and
 * offsetDelta subtracts them component-wise.
 */
package com.ralvovo.imagephotogallery;

import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

public interface DrawScope extends Density {
   /**
    * Bits 2, 4, 8 and 16 default topLeft, size, alpha and style; brush has no default. With mask
    * 6, topLeft becomes 0 and size becomes the full draw size.
    */
   static void drawArcDefaults(DrawScope scope, Brush brush, long topLeft, long size, float alpha, AbstractMarker4 style, int mask) {
      if ((mask & 2) != 0) {
         topLeft = 0L;
      }

      long actualSize = size;
      if ((mask & 4) != 0) {
         // The default size spans from topLeft to the far corner, e.g. a 100x80 area with topLeft
         // (10,20) gives 90x60.
         actualSize = offsetDelta(scope.getSizeCenter(), topLeft);
      }

      float actualAlpha = alpha;
      if ((mask & 8) != 0) {
         actualAlpha = 1.0F;
      }

      AbstractMarker4 actualStyle = style;
      if ((mask & 16) != 0) {
         actualStyle = SharedDefaults2.INSTANCE;
      }

      // The color filter here is always null and the blend mode always 3.
      scope.drawPathWithOffset(brush, topLeft, actualSize, actualAlpha, actualStyle, (ColorFilter2)null, 3);
   }

   /**
    * Only bit 4 is honoured, replacing center with the centre offset; alpha, style, filter and
    * blend mode are fixed.
    */
   static void drawCircleDefaults(DrawScope scope, long color, float radius, long center, int mask) {
      if ((mask & 4) != 0) {
         center = scope.getCenterOffset();
      }

      scope.drawCircle(color, radius, center, 1.0F, SharedDefaults2.INSTANCE, (ColorFilter2)null, 3);
   }

   /**
    * Draws the image at offset 0 with alpha 1 and the default style on the scope's canvas.
    */
   static void drawImage(DrawCanvas scope, BitmapConfigHelper image, Tuple colorFilter) {
      SharedDefaults2 style = SharedDefaults2.INSTANCE;
      Canvas3 canvasScope = scope.getCanvas();
      canvasScope.drawImage(image, 0L, style, 1.0F, colorFilter);
   }

   /**
    * Bits 2, 16, 32 and 512 default srcOffset to 0, dstSize to srcSize, alpha to 1 and
    * filterQuality to 1; the destination offset is always 0.
    */
   static void drawImageDefaults(DrawScope scope, BitmapConfigHelper image, long srcOffset, long srcSize, long dstSize, float alpha, ColorFilter2 colorFilter, int filterQuality, int mask) {
      long actualSrcOffset = srcOffset;
      if ((mask & 2) != 0) {
         actualSrcOffset = 0L;
      }

      long actualDstSize = dstSize;
      if ((mask & 16) != 0) {
         actualDstSize = srcSize;
      }

      float actualAlpha = alpha;
      if ((mask & 32) != 0) {
         actualAlpha = 1.0F;
      }

      int actualQuality = filterQuality;
      if ((mask & 512) != 0) {
         actualQuality = 1;
      }

      scope.drawImageRect(image, actualSrcOffset, srcSize, 0L, actualDstSize, actualAlpha, SharedDefaults2.INSTANCE, colorFilter, 3, actualQuality);
   }

   /**
    * Like drawArcDefaults, but measures the default size against the canvas's size; alpha is fixed
    * at 1 and bit 32 restores the default style.
    */
   static void drawPathDefaults(DrawCanvas scope, Brush brush, long topLeft, long size, long cornerRadius, AbstractMarker4 style, int mask) {
      if ((mask & 2) != 0) {
         topLeft = 0L;
      }

      long actualSize = size;
      if ((mask & 4) != 0) {
         actualSize = offsetDelta(scope.getCanvas().getSizeCenter(), topLeft);
      }

      AbstractMarker4 actualStyle = style;
      if ((mask & 32) != 0) {
         actualStyle = SharedDefaults2.INSTANCE;
      }

      scope.drawPathRect(brush, topLeft, actualSize, cornerRadius, 1.0F, actualStyle, (ColorFilter2)null, 3);
   }

   /**
    * Bit 32 selects blend mode 3; otherwise 0 is passed.
    */
   static void drawPointsDefaults(DrawScope scope, PathShapeBuilder path, Brush brush, float alpha, AbstractMarker4 style, int mask) {
      float actualAlpha = alpha;
      if ((mask & 4) != 0) {
         actualAlpha = 1.0F;
      }

      AbstractMarker4 actualStyle = style;
      if ((mask & 8) != 0) {
         actualStyle = SharedDefaults2.INSTANCE;
      }

      int blendMode;
      if ((mask & 32) != 0) {
         blendMode = 3;
      } else {
         blendMode = 0;
      }

      scope.drawPath(path, brush, actualAlpha, actualStyle, (ColorFilter2)null, blendMode);
   }

   /**
    * Always draws from offset 0; bit 4 fills the whole draw area and bit 64 picks blend mode 3
    * over 0.
    */
   static void drawRectDefaults(DrawScope scope, long color, long size, int mask) {
      long actualSize = size;
      if ((mask & 4) != 0) {
         actualSize = offsetDelta(scope.getSizeCenter(), 0L);
      }

      SharedDefaults2 style = SharedDefaults2.INSTANCE;
      int blendMode;
      if ((mask & 64) != 0) {
         blendMode = 3;
      } else {
         blendMode = 0;
      }

      scope.drawRect(color, 0L, actualSize, 1.0F, style, (ColorFilter2)null, blendMode);
   }

   // subtracts two pairs of floats packed into the high and low 32 bits
   static long offsetDelta(long first, long second) {
      // Example: first (100,80) minus second (10,20) gives (90,60).
      float x = Float.intBitsToFloat((int)(first >> 32)) - Float.intBitsToFloat((int)(second >> 32));
      float y = Float.intBitsToFloat((int)(first & 0xffffffffL)) - Float.intBitsToFloat((int)(second & 0xffffffffL));
      // Masking y keeps its sign-extended high bits from overwriting x when the halves are ORed.
      return (long)Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL;
   }

   void drawArc(long color, long start, long end, float strokeWidth, int cap, float alpha, ColorFilter2 colorFilter, int blendMode);

   void drawCircle(long color, float radius, long center, float alpha, AbstractMarker4 style, ColorFilter2 colorFilter, int blendMode);

   void drawImageRect(BitmapConfigHelper image, long srcOffset, long srcSize, long dstOffset, long dstSize, float alpha, AbstractMarker4 style, ColorFilter2 colorFilter, int blendMode, int filterQuality);

   void drawOval(long color, long topLeft, long size, long cornerRadius, AbstractMarker4 style, float alpha, ColorFilter2 colorFilter, int blendMode);

   void drawPath(PathShapeBuilder path, Brush brush, float alpha, AbstractMarker4 style, ColorFilter2 colorFilter, int blendMode);

   void drawPathRect(Brush brush, long topLeft, long size, long cornerRadius, float alpha, AbstractMarker4 style, ColorFilter2 colorFilter, int blendMode);

   void drawPathStroke(PathHolder path, long color, float alpha, AbstractMarker4 style, ColorFilter2 colorFilter, int blendMode);

   void drawPathWithOffset(Brush brush, long topLeft, long size, float alpha, AbstractMarker4 style, ColorFilter2 colorFilter, int blendMode);

   void drawRect(long color, long topLeft, long size, float alpha, AbstractMarker4 style, ColorFilter2 colorFilter, int blendMode);

   void drawRoundRect(long color, float startAngle, float sweepAngle, long topLeft, long size, float alpha, AbstractMarker4 style, ColorFilter2 colorFilter, int blendMode);

   DrawContext getDrawSize();

   LayoutDirection getLayoutDirection();

   /**
    * Derives the centre point from the packed draw size through GeneralUtils.halveFloats.
    */
   default long getCenterOffset() {
      return GeneralUtils.halveFloats(this.getDrawSize().getSize());
   }

   /**
    * Returns the full packed draw size, not a centre; the helpers treat it as the far corner.
    */
   default long getSizeCenter() {
      return this.getDrawSize().getSize();
   }
}
