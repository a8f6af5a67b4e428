/*
 * Adapter subclass adding two mutable fields: a count and a separator character.
 */
package com.ralvovo.imagephotogallery;

public final class TextState extends BaseGalleryAdapter {
    public int count;
    public char separator;
}
