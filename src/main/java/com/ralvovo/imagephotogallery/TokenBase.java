package com.ralvovo.imagephotogallery;

/**
 * A token that carries only the int value it was built with.
 */
public abstract class TokenBase {
    public final int value;

    public TokenBase(int value) {
        this.value = value;
    }
}
