package com.ralvovo.imagephotogallery;

import android.graphics.Path;
import android.graphics.RectF;

/**
 * Plain stand-in of Compose's Android-backed path (AndroidPath), so the flattened graphics code
 * compiles: it wraps an android.graphics.Path with the scratch rectangle and radii its builders
 * reuse.
 */
public final class PathHolder implements PathShapeBuilder {
    public final Path path;
    public RectF rectF;
    public float[] radii;

    public PathHolder(Path path) {
        this.path = path;
    }

    public PathHolder() {
        this(new Path());
    }

    /** Adds source moved by offset (x in the high 32 bits, y in the low 32 bits). */
    public void appendPath(PathHolder source, long offset) {
        this.path.addPath(source.path, Float.intBitsToFloat((int) (offset >> 32)), Float.intBitsToFloat((int) (offset & 4294967295L)));
    }

    public Rect2 computeRect() {
        if (this.rectF == null) {
            this.rectF = new RectF();
        }
        RectF bounds = this.rectF;
        this.path.computeBounds(bounds, true);
        return new Rect2(bounds.left, bounds.top, bounds.right, bounds.bottom);
    }

    /** 1 is even-odd, anything else non-zero winding. */
    public void setFillType(int fillType) {
        this.path.setFillType(fillType == 1 ? Path.FillType.EVEN_ODD : Path.FillType.WINDING);
    }

    public void reset() {
        this.path.reset();
    }
}
