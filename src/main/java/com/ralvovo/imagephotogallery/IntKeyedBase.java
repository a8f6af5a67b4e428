package com.ralvovo.imagephotogallery;

/**
 * Base of small value types that wrap one int (e.g. ZeroConstraints).
 */
public abstract class IntKeyedBase {
    public final int key;

    public IntKeyedBase(int key) {
        this.key = key;
    }
}
