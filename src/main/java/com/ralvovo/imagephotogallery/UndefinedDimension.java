/*
 * Shared marker for a dimension with no value, reached through UNDEFINED, that prints as a fixed
 * label.
 */
package com.ralvovo.imagephotogallery;

public final class UndefinedDimension extends Dimension2 {

    public static final UndefinedDimension UNDEFINED = new UndefinedDimension();

    @Override
    public final String toString() {
        return "Dimension.Undefined";
    }
}
