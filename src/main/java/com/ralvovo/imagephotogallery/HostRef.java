package com.ralvovo.imagephotogallery;

/**
 * Plain stand-in of Compose's Placeable, so the flattened layout code compiles: a child measured
 * by its layout, with the size it took, ready to be placed in a LayoutContext.
 */
public abstract class HostRef {
    public int width;
    public int height;
}
