/*
 * A BaseGalleryAdapter subclass that adds one mutable char field, symbol.
 */
package com.ralvovo.imagephotogallery;

public final class CharHolder extends BaseGalleryAdapter {
    public char symbol;
}
