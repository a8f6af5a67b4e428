/*
 * Singleton value that equals any instance of its class and hashes to the class's hash code, so
 * all instances act as one key.
 */
package com.ralvovo.imagephotogallery;

public final class EqualsByTypeObject extends JsonStringable {
    public static final EqualsByTypeObject INSTANCE = new EqualsByTypeObject();

    @Override
    public final boolean equals(Object obj) {
        return obj instanceof EqualsByTypeObject;
    }

    @Override
    public final int hashCode() {
        return EqualsByTypeObject.class.hashCode();
    }
}
