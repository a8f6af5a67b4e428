package com.ralvovo.imagephotogallery;

/**
 * Converts floats between logical and display values, one method per direction.
 */
public interface FloatConverter {
    float toDisplay(float logicalValue);
    float toLogical(float displayValue);
}
