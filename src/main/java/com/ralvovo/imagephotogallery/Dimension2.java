package com.ralvovo.imagephotogallery;

/**
 * One side of an image size: PixelDimension (a size in pixels) or UndefinedDimension.
 */
public abstract class Dimension2 {
}
