package com.ralvovo.imagephotogallery;

/**
 * Plain stand-in of a screen-content holder so the code compiles: the default item count.
 */
public final class ScreenContentBuilder {
    public static final int defaultCount = 0;

    private ScreenContentBuilder() {
    }
}
