package com.ralvovo.imagephotogallery;

/**
 * Receives the answer of queryProductDetails
 * (plain stand-in of the billing library's type, which no served library has).
 */
public interface ProductDetailsCallback {
}
