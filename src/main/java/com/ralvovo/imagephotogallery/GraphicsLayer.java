package com.ralvovo.imagephotogallery;

import kotlin.jvm.functions.Function1;

/**
 * Plain stand-in of Compose's graphics layer (its clip state is a Compose UI internal) so the code
 * compiles: the clip the layer's draw block applies and the content it draws.
 */
public class GraphicsLayer {
    /** The outline path, when the layer's outline is one. */
    public PathHolder clipPath;
    /** Whether the layer clips its content. */
    public boolean clipEnabled;
    /** Whether the clip follows clipPath rather than the layer's bounds. */
    public boolean pathClipActive;
    /** Draws the layer's content into a DrawScope. */
    public Function1 drawBlock;

    public void drawContent(DrawScope drawScope) {
        if (this.drawBlock != null) {
            this.drawBlock.invoke(drawScope);
        }
    }
}
