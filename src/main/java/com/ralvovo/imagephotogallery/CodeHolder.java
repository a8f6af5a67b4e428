/*
 * Immutable holder for a single int that is set once in the constructor and read through the
 * public final field.
 */
package com.ralvovo.imagephotogallery;

public final class CodeHolder {
    public final int value;

    public CodeHolder(int value) {
        this.value = value;
    }
}
