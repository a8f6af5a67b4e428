/*
 * Static helper that always throws an IllegalArgumentException carrying the given message.
 */
package com.ralvovo.imagephotogallery;

public abstract class ArgumentErrorsKt {
   public static final void throwIllegalArgument(String message) {
      throw new IllegalArgumentException(message);
   }
}
