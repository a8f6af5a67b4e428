package com.ralvovo.imagephotogallery;

import androidx.compose.ui.graphics.Brush;
import java.util.List;

/**
 * Plain stand-in of Compose's vector path render node (PathComponent), so the code compiles: it
 * holds the path's properties and dirty flags; it draws nothing.
 */
public final class PathRenderNode {
    public final PathNodes pathNodes = new PathNodes();
    public int fillType;
    public Brush fill;
    public float fillAlpha = 1.0f;
    public Brush stroke;
    public float strokeAlpha = 1.0f;
    public float strokeLineWidth;
    public int strokeLineCap;
    public int strokeLineJoin;
    public float strokeLineMiter = 4.0f;
    public float trimPathStart;
    public float trimPathEnd = 1.0f;
    public float trimPathOffset;
    public boolean pathDirty = true;
    public boolean strokeDirty = true;
    public boolean trimPathDirty;
    public int invalidateCount;

    public void invalidate() {
        this.invalidateCount++;
    }

    /** The path's node list. */
    public static final class PathNodes {
        public List nodes;

        public void setNodes(List nodes) {
            this.nodes = nodes;
        }
    }
}
