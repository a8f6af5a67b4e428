package com.ralvovo.imagephotogallery;

/**
 * The products queryProductDetails asks about
 * (plain stand-in of the billing library's type, which no served library has).
 */
public final class ProductDetailsParams {
}
