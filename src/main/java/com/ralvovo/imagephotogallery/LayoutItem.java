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
}
