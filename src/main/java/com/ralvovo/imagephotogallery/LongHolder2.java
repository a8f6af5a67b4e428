/*
 * Mutable holder for one long that callers read and write directly.
 */
package com.ralvovo.imagephotogallery;

public final class LongHolder2 {
    public long value;
}
