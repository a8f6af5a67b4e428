/*
 * Value wrapper around one int, equal and hashed by that int alone.
 */
package com.ralvovo.imagephotogallery;

public final class MotionAxis {
   public final int value;

   public MotionAxis(int value) {
      this.value = value;
   }

   /**
    * Compares two raw values without wrapping them; the result matches ==.
    */
   public static final boolean valuesEqual(int first, int second) {
      boolean equal;
      if (first == second) {
         equal = true;
      } else {
         equal = false;
      }

      return equal;
   }

   @Override
   public final boolean equals(Object other) {
      return other instanceof MotionAxis && this.value == ((MotionAxis)other).value;
   }

   @Override
   public final int hashCode() {
      // Consistent with equals: equal values give equal hashes.
      return Integer.hashCode(this.value);
   }

   @Override
   public final String toString() {
      return "IndirectPointerEventPrimaryDirectionalMotionAxis(value=" + this.value + ')';
   }
}
