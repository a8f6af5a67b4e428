package com.ralvovo.imagephotogallery;

/** Copies size bytes of an array, starting at offset. */
public interface BytesCopier {
    byte[] copyFrom(int offset, byte[] bytes, int size);
}
