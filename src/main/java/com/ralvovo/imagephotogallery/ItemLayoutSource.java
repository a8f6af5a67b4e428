/*
 * Exposes the column, row and item counts plus the full-span and span-index details used to lay
 * out an item.
 */
package com.ralvovo.imagephotogallery;

public interface ItemLayoutSource {
    int getColumnCount();

    int getRowCount();

    boolean isFullSpan();

    int getSpanIndex();

    int getItemCount();
}
