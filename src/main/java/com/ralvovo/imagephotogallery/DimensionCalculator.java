/*
 * Single-method contract mapping a JsonTokenWriter and a float to an untyped result.
 */
package com.ralvovo.imagephotogallery;

public interface DimensionCalculator {
    Object calculate(JsonTokenWriter writer, float f);
}
