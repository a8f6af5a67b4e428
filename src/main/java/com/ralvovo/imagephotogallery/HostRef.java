package com.ralvovo.imagephotogallery;

/**
 * Plain stand-in of Compose's Placeable, so the flattened layout code compiles: a child measured
 * by its layout, with the size it took, ready to be placed in a LayoutContext.
 */
public abstract class HostRef {
    public int width;
    public int height;
    /** Offset between the apparent and the measured size (x high 32 bits, y low 32 bits). */
    public long packedSize;

    /** Places this child at position (x high 32 bits, y low 32 bits); the stand-in records nothing. */
    public void placeAt(long position, float zIndex, Object layerBlock) {
    }

    /** The child's position of alignmentLine; the stand-in child has no lines (Integer.MIN_VALUE). */
    public int getAlignmentPosition(Object alignmentLine) {
        return Integer.MIN_VALUE;
    }
}
