/*
 * Adds a layout weight to a modifier chain by appending a WeightElement to it.
 */
package com.ralvovo.imagephotogallery;

public final class WeightModifier implements Resizable {
   public static final WeightModifier INSTANCE = new WeightModifier();

   public final ColorFilterHolder weight(ColorFilterHolder modifier, float weight, boolean fill) {
      boolean positive;
      if (weight > 0.0F) {
         positive = true;
      } else {
         positive = false;
      }

      // Zero, negative and NaN weights fail the greater-than test and are rejected with
      // IllegalArgumentException.
      if (!positive) {
         ThrowHelpers.throwIllegalArgument("invalid weight; must be greater than zero");
      }

      // Caps the weight at Float.MAX_VALUE, so positive infinity becomes the largest finite float.
      return modifier.then(new WeightElement(kotlin.ranges.RangesKt.coerceAtMost(weight, Float.MAX_VALUE), fill));
   }
}
