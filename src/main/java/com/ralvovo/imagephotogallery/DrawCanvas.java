package com.ralvovo.imagephotogallery;

/**
 * Plain stand-in of a Compose drawing canvas so the code compiles; the members its callers use are
 * added here. It is a DrawScope (layout direction, density, draw calls) with its canvas side.
 */
public interface DrawCanvas extends DrawScope {
    /** The canvas being drawn into: its size and insets. */
    Canvas3 getCanvas();

    /** Draws the content this scope wraps. */
    void drawContent();
}
