package com.ralvovo.imagephotogallery;

/**
 * Final class with no fields or behavior beyond a public no-argument constructor.
 */
public final class EmptyHolder {
    public EmptyHolder() {
    }
}
