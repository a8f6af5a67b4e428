/*
 * Records whether a value was built from text or from bytes. The byte constructor rejects null but
 * keeps neither the bytes nor any text.
 */
package com.ralvovo.imagephotogallery;

import java.util.Objects;

public final class TextOrBytes
{
    public final String text;
    // 0 when built from text, 1 when built from bytes
    public final int kind;

    public TextOrBytes(final String text) {
        this.text = text;
        this.kind = 0;
    }

    public TextOrBytes(final byte[] array) {
        Objects.requireNonNull(array);
        this.text = null;
        this.kind = 1;
    }
}
