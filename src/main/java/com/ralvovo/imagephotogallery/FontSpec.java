package com.ralvovo.imagephotogallery;

/**
 * A semantics entry of the composed UI: the bounds it covers on screen, which the accessibility
 * ordering sorts by.
 */
public class FontSpec {
    public RectBounds bounds;

    public RectBounds getBounds() {
        return bounds;
    }
}
