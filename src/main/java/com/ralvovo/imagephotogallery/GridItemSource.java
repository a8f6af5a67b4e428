package com.ralvovo.imagephotogallery;

/**
 * An item a lazy grid has measured: its index and key, its size along the main axis and where it
 * was placed. Plain stand-in of Compose's lazy layout measured item (a foundation internal), with
 * the members the grid code calls.
 */
public interface GridItemSource {
    int getIndex();

    Object getKey();

    /** Places the item at a main and cross offset inside a layout of the given sizes. */
    void setCurrent(int mainOffset, int crossOffset, int crossLayoutSize, int mainLayoutSize);

    int getItemCount();

    /** Main-axis size with the spacing after it. */
    int getPaddedSize();

    int getSpanSize();

    Object getItemKey(int i);

    void markFinished();

    boolean isStable();

    long getItemPosition(int i);

    int getViewType();
}
