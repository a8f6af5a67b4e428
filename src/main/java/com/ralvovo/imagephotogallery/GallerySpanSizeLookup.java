/*
 * Gives the number of grid spans that each adapter position in PhotoDetailAlbumActivity takes.
 * Full-width view types take the span count of the activity's grid layout manager, so they fill a
 * whole row, and every other item takes one span.
 */
package com.ralvovo.imagephotogallery;

import com.ralvovo.imagephotogallery.Activity_Photo_Gallery.MainActivity.PhotoDetailAlbumActivity;

public final class GallerySpanSizeLookup extends CursorMovement {

    public final int spanType;
    public final PhotoDetailAlbumActivity holder;

    public GallerySpanSizeLookup(PhotoDetailAlbumActivity activity, int i) {
        super(3);
        this.spanType = i;
        this.holder = activity;
    }

    @Override
    public int getItemSize(int position){
        // spanType 0 widens view types 0 and 2, and any other spanType also widens 3. Example:
        // with a span count of 4, a type 3 item gets 4 spans under spanType 1 but only 1 under
        // spanType 0.
        switch (spanType) {
            case 0: {
                PhotoDetailAlbumActivity itemSize = holder;
                int itemViewType = itemSize.adapter.getItemViewType(position);
                if (itemViewType == 0 || itemViewType == 2) {
                    return itemSize.gridLayoutManager.getSpanCount();
                } else {
                    return 1;
                }
            }

            default: {
                PhotoDetailAlbumActivity itemSize = holder;
                int itemViewType = itemSize.adapter.getItemViewType(position);
                if (itemViewType == 0 || itemViewType == 2 || itemViewType == 3) {
                    return itemSize.gridLayoutManager.getSpanCount();
                } else {
                    return 1;
                }
            }

        }
    }
}
