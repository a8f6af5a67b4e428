package com.ralvovo.imagephotogallery;

/**
 * Plain stand-in of a measured lazy-layout item so the code compiles: its index, its packed size
 * (width in the high 32 bits, height in the low 32) and the row and column it was placed on.
 */
public class LayoutItem {
    public final int index;
    public long size;
    public int row;
    public int column;

    public LayoutItem(int index, long size, int row, int column) {
        this.index = index;
        this.size = size;
        this.row = row;
        this.column = column;
    }

    /** Size along the main axis plus the spacing after it; 0 until the measurer sets it. */
    public int maxItemSize;

    /**
     * Records where the line placed this item: the offsets and layout size are the engine's, the
     * stand-in keeps only the row and column.
     */
    public void updatePosition(int mainAxisOffset, int crossAxisOffset, int layoutWidth, int layoutHeight, int row, int column) {
        this.row = row;
        this.column = column;
    }
}
