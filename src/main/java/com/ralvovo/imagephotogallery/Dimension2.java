package com.ralvovo.imagephotogallery;

/**
 * One side of an image size: PixelDimension (a size in pixels) or UndefinedDimension.
 */
public abstract class Dimension2 {
    /** The private gallery list the private viewer opens, handed over by the grid. */
    public static java.util.ArrayList sharedMediaItems;
}
