/*
 * Static helpers that always throw IllegalStateException or IllegalArgumentException with the
 * given message; none of them returns normally.
 */
package com.ralvovo.imagephotogallery;

public abstract class ThrowHelpers {
   /**
    * Declared to return Void so a call can stand where a value is expected; it never actually
    * returns.
    */
   public static final Void throwIllegalStateVoid(String message) {
      throw new IllegalStateException(message);
   }

   public static final void throwIllegalArgument(String message) {
      throw new IllegalArgumentException(message);
   }

   public static final void throwIllegalState(String message) {
      throw new IllegalStateException(message);
   }
}
