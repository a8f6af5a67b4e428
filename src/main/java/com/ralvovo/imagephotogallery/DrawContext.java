package com.ralvovo.imagephotogallery;

/**
 * Plain stand-in of Compose's draw context so the drawing code compiles: the size (packed floats)
 * of the area being drawn. Callers add the members they use.
 */
public class DrawContext {
    public long size;
    /** The canvas being drawn on. */
    public androidx.compose.ui.graphics.Canvas canvas;
    /** The graphics layer (GraphicsLayer) being drawn into, if any. */
    public Object layer;

    public androidx.compose.ui.graphics.Canvas getCanvas() {
        return canvas;
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }
}
