/*
 * Fills in inspection info for a layout modifier: mode 0 names it offset and adds x and y
 * properties, and any other mode names it padding and adds horizontal and vertical properties,
 * both taken from the two stored floats. It returns Unit so it can serve as a one-argument Kotlin
 * function.
 */
package com.ralvovo.imagephotogallery;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class OffsetTransform implements Function1 {
   // 0 describes an offset, any other value a padding
   public final int mode;
   public final float firstValue;
   public final float secondValue;

   public OffsetTransform(float firstValue, float secondValue, int mode) {
      this.mode = mode;
      this.firstValue = firstValue;
      this.secondValue = secondValue;
   }

   @Override
   public final Object invoke(Object arg) {
      int current = this.mode;
      // The argument must be an InspectionInfo; anything else fails the cast.
      InspectionInfo info = (InspectionInfo)arg;
      switch(current) {
      case 0: {
         info.name = "offset";
         FloatWrapper2 x = new FloatWrapper2(this.firstValue);
         IterableWrapper properties = info.properties;
         // Entries are added in a fixed order, first value then second.
         properties.addEntry("x", x);
         properties.addEntry("y", new FloatWrapper2(this.secondValue));
         return Unit.INSTANCE;
      }
      default: {
         info.name = "padding";
         FloatWrapper2 horizontal = new FloatWrapper2(this.firstValue);
         IterableWrapper properties = info.properties;
         properties.addEntry("horizontal", horizontal);
         properties.addEntry("vertical", new FloatWrapper2(this.secondValue));
         return Unit.INSTANCE;
      }
      }
   }
}
