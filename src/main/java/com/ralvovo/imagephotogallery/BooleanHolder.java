/*
 * Immutable wrapper holding a single boolean flag fixed at construction.
 */
package com.ralvovo.imagephotogallery;

public final class BooleanHolder {
   public final boolean enabled;

   public BooleanHolder(boolean enabled) {
      this.enabled = enabled;
   }
}
