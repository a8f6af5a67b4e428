/*
 * Growable byte store: ensureCapacity enlarges the backing array when needed, and build wraps a
 * copy of only the first size bytes, so unused capacity stays out of the result.
 */
package com.ralvovo.imagephotogallery;

import java.util.Arrays;

public final class GrowableByteBuffer extends GrowableArray {
   public byte[] buffer;
   public int size;

   @Override
   public final Object build() {
      byte[] contents = Arrays.copyOf(this.buffer, this.size);
      RuntimeChecks.checkNotNullExpressionValue(contents, "copyOf(...)");
      return new ByteArrayWrapper(contents);
   }

   @Override
   public final void ensureCapacity(int requiredCapacity) {
      if (this.buffer.length < requiredCapacity) {
         // Doubles the length unless that is still too small: length 4 needing 6 gives 8, needing
         // 20 gives 20.
         int newCapacity = this.buffer.length * 2;
         if (requiredCapacity >= newCapacity) {
            newCapacity = requiredCapacity;
         }

         byte[] grown = Arrays.copyOf(this.buffer, newCapacity);
         RuntimeChecks.checkNotNullExpressionValue(grown, "copyOf(...)");
         this.buffer = grown;
      }

   }

   @Override
   public final int getSize() {
      return this.size;
   }
}
