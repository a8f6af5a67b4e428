package com.ralvovo.imagephotogallery;

/**
 * current and original start as the same EditableText. Only current can be replaced; original
 * stays fixed.
 */
public final class ValueHolder8 {
    public EditableText current;
    public final EditableText original;

    public ValueHolder8(EditableText editableText) {
        this.original = editableText;
        this.current = editableText;
    }
}
