/*
 * Immutable holder of a string with width and height floats; the constructor takes width before
 * height.
 */
package com.ralvovo.imagephotogallery;

public final class TextMetrics {
    public final String text;
    public final float height;
    public final float width;

    public TextMetrics(String text, float width, float height) {
        this.text = text;
        this.height = height;
        this.width = width;
    }
}
