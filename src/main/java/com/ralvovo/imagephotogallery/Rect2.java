/*
 * Immutable float rectangle given by its left, top, right and bottom edges. Every transform
 * returns a new instance. Several methods take or return two floats packed into one long, with the
 * first float's raw bits in the high 32 bits and the second's in the low 32.
 */
package com.ralvovo.imagephotogallery;

public final class Rect2 {
    public static final Rect2 ZERO = new Rect2(0.0f, 0.0f, 0.0f, 0.0f);
    public final float left;
    public final float top;
    public final float right;
    public final float bottom;

    public Rect2(float f, float f2, float f3, float f4) {
        this.left = f;
        this.top = f2;
        this.right = f3;
        this.bottom = f4;
    }

    public final Rect2 translate(float f, float f2) {
        return new Rect2(this.left + f, this.top + f2, this.right + f, this.bottom + f2);
    }

    /**
     * Can yield an empty rectangle when the inputs do not overlap: (0,0,10,10) with (5,5,20,20)
     * gives (5,5,10,10), but with (20,0,30,10) it gives left 20 and right 10.
     */
    public final Rect2 intersect(Rect2 rect2) {
        return new Rect2(Math.max(this.left, rect2.left), Math.max(this.top, rect2.top), Math.min(this.right, rect2.right), Math.min(this.bottom, rect2.bottom));
    }

    /**
     * Half-open test that includes the left and top edges and excludes the right and bottom:
     * (10,5) is outside (0,0,10,10). NaN coordinates fail every comparison.
     */
    public final boolean containsPacked(long j) {
        float intBitsToFloat = Float.intBitsToFloat((int) (j >> 32));
        float intBitsToFloat2 = Float.intBitsToFloat((int) (4294967295L & j));
        float f = this.left;
        if (intBitsToFloat >= f && intBitsToFloat < this.right && intBitsToFloat2 >= this.top && intBitsToFloat2 < this.bottom) {
            return true;
        }
        return false;
    }

    public final Rect2 translatePacked(long j) {
        // The packed x is added to both horizontal edges and the packed y to both vertical edges.
        return new Rect2(Float.intBitsToFloat((int) (j >> 32)) + this.left, Float.intBitsToFloat((int) (j & 4294967295L)) + this.top, Float.intBitsToFloat((int) (j >> 32)) + this.right, Float.intBitsToFloat((int) (j & 4294967295L)) + this.bottom);
    }

    public final long getTopLeftPacked() {
        long floatToRawIntBits = Float.floatToRawIntBits(this.left);
        // Masking the top bits stops a negative int from sign-extending over the left bits in the
        // high half.
        return (4294967295L & Float.floatToRawIntBits(this.top)) | (floatToRawIntBits << 32);
    }

    public final long getCenterPacked() {
        // Each center coordinate is half the extent added to the low edge.
        long floatToRawIntBits = Float.floatToRawIntBits((this.right - this.left) / 2.0f + this.left);
        long floatToRawIntBits2 = Float.floatToRawIntBits((this.bottom - this.top) / 2.0f + this.top);
        return (4294967295L & floatToRawIntBits2) | (floatToRawIntBits << 32);
    }

    public final boolean isEmpty() {
        // Zero width or height counts as empty, so (0,0,0,5) is empty; NaN edges compare false and
        // are not empty.
        return this.left >= this.right | this.top >= this.bottom;
    }

    public final boolean overlaps(Rect2 rect2) {
        // Strict comparisons mean rectangles that only share an edge, such as (0,0,10,10) and
        // (10,0,20,10), do not overlap.
        return this.left < rect2.right & rect2.left < this.right & this.top < rect2.bottom & rect2.top < this.bottom;
    }

    @Override
    public final String toString() {
        return "Rect.fromLTRB(" + GalleryHelpersKt.formatDecimal(this.left) + ", " + GalleryHelpersKt.formatDecimal(this.top) + ", "
                + GalleryHelpersKt.formatDecimal(this.right) + ", " + GalleryHelpersKt.formatDecimal(this.bottom) + ")";
    }

    public final long getSizePacked() {
        long floatToRawIntBits = Float.floatToRawIntBits(this.right - this.left);
        return (4294967295L & Float.floatToRawIntBits(this.bottom - this.top)) | (floatToRawIntBits << 32);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Rect2)) {
            return false;
        }
        Rect2 rect = (Rect2) obj;
        // Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0, which keeps
        // equals consistent with hashCode.
        if (Float.compare(this.left, rect.left) == 0 && Float.compare(this.top, rect.top) == 0 && Float.compare(this.right, rect.right) == 0 && Float.compare(this.bottom, rect.bottom) == 0) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.bottom) + GalleryHelpersKt.hashFloatCombine(this.right, GalleryHelpersKt.hashFloatCombine(this.top, Float.hashCode(this.left) * 31, 31), 31);
    }
}
