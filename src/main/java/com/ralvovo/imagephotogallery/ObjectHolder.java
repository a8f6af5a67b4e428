/*
 * A single shared BaseHolder subclass, reached through INSTANCE, that adds no members of its own.
 */
package com.ralvovo.imagephotogallery;

public final class ObjectHolder extends BaseHolder {

    public static final ObjectHolder INSTANCE = new ObjectHolder();
}
