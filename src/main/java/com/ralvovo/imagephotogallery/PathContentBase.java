package com.ralvovo.imagephotogallery;

/**
 * Plain stand-in of Compose's vector node base, so the code compiles: a node of a vector image
 * that draws itself.
 */
public abstract class PathContentBase {
    public abstract void draw(DrawScope drawScope);
}
