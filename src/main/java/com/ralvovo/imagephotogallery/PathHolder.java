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

    /** Moves the whole path by offset (x high, y low float bits). */
    public void translate(long offset) {
        this.path.offset(Float.intBitsToFloat((int) (offset >> 32)), Float.intBitsToFloat((int) (offset & 4294967295L)));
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

    /** Sets this path to path1 combined with path2 by operation (0 difference, 1 intersect, 2 union, 3 xor, 4 reverse difference). */
    public boolean op(PathShapeBuilder path1, PathShapeBuilder path2, int operation) {
        Path.Op op;
        switch (operation) {
            case 0:
                op = Path.Op.DIFFERENCE;
                break;
            case 1:
                op = Path.Op.INTERSECT;
                break;
            case 4:
                op = Path.Op.REVERSE_DIFFERENCE;
                break;
            case 2:
                op = Path.Op.UNION;
                break;
            default:
                op = Path.Op.XOR;
                break;
        }
        return this.path.op(((PathHolder) path1).path, ((PathHolder) path2).path, op);
    }

    public void reset() {
        this.path.reset();
    }
}
