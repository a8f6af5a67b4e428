package com.ralvovo.imagephotogallery;

/**
 * The canvas side of a draw scope: the size being drawn into and the insets applied to it. Plain
 * stand-in of Compose's CanvasDrawScope and its draw transform, so the flattened painters compile;
 * it records the drawing area and draws nothing itself.
 */
public class Canvas3 {
    /** Packed size: width float bits in the high 32 bits, height in the low 32 bits. */
    public long size;
    public float translateX;
    public float translateY;

    public long getSize() {
        return this.size;
    }

    /** Half the size, packed the same way. */
    public long getSizeCenter() {
        float width = Float.intBitsToFloat((int) (this.size >> 32));
        float height = Float.intBitsToFloat((int) (this.size & 4294967295L));
        return pack(width / 2.0f, height / 2.0f);
    }

    /**
     * Moves the origin by (left, top) and shrinks the size by left + right and top + bottom; the
     * same call with negated values undoes it.
     */
    public void inset(float left, float top, float right, float bottom) {
        this.translateX += left;
        this.translateY += top;
        float width = Float.intBitsToFloat((int) (this.size >> 32)) - (left + right);
        float height = Float.intBitsToFloat((int) (this.size & 4294967295L)) - (top + bottom);
        this.size = pack(width, height);
    }

    /** Draws an image at the packed top-left offset with the given style, alpha and filter; this stand-in draws nothing. */
    public void drawImage(BitmapConfigHelper image, long topLeft, SharedDefaults2 style, float alpha, Tuple colorFilter) {
    }

    private static long pack(float width, float height) {
        return ((long) Float.floatToRawIntBits(width) << 32) | (Float.floatToRawIntBits(height) & 4294967295L);
    }
}
