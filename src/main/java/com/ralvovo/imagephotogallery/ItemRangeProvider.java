/*
 * Declares per-index child count, header, footer and span sizes, plus a section object.
 */
package com.ralvovo.imagephotogallery;

public interface ItemRangeProvider {
    int getChildCount(int i);

    int getFooterSize(int i);

    int getHeaderSize(int i);

    Object getSection();

    int getSpanSize(int i);

}
