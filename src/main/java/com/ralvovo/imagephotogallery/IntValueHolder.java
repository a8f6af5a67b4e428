/*
 * Immutable wrapper around one int, set once at construction.
 */
package com.ralvovo.imagephotogallery;

public final class IntValueHolder {
    public final int value;

    public IntValueHolder(int i) {
        this.value = i;
    }
}
