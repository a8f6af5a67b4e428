/*
 * Immutable pair of a Key and a BufferHolder, both stored as given.
 */
package com.ralvovo.imagephotogallery;

public final class TypedPair {
   public final Key first;
   public final BufferHolder second;

   public TypedPair(Key first, BufferHolder second) {
      super();
      this.first = first;
      this.second = second;
   }
}
