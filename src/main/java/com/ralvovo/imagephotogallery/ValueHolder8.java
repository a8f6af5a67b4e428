package com.ralvovo.imagephotogallery;

/**
 * current and original start as the same TextState. Only current can be replaced; original
 * stays fixed.
 */
public final class ValueHolder8 {
    public TextState current;
    public final TextState original;

    public ValueHolder8(TextState editableText) {
        this.original = editableText;
        this.current = editableText;
    }
}
