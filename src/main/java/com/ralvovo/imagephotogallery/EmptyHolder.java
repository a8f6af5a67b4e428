package com.ralvovo.imagephotogallery;

/**
 * Final class with no fields or behavior beyond a public no-argument constructor, so instances
 * differ only by identity.
 */
public final class EmptyHolder {
    public EmptyHolder() {
    }
}
