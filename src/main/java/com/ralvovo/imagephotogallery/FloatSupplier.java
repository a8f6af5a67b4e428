/*
 * Declares a single-method interface that yields a float on each invoke call.
 */
package com.ralvovo.imagephotogallery;

public interface FloatSupplier {
    float invoke();


}
