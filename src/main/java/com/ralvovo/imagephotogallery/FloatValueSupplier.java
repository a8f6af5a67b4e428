/*
 * Single-method interface that supplies a float on demand.
 */
package com.ralvovo.imagephotogallery;

public interface FloatValueSupplier {

    float value();

}
