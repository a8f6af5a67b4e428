package com.ralvovo.imagephotogallery;

/**
 * A colour filter of the drawing code, holding the platform filter that paints receive.
 */
public class ColorFilter2 {
    public final android.graphics.ColorFilter platformFilter;

    public ColorFilter2(android.graphics.ColorFilter platformFilter) {
        this.platformFilter = platformFilter;
    }
}
