/*
 * Gives each grid position its span width on two album screens. It reads the item's view type from
 * that screen's adapter and the span count from that screen's grid layout manager. Kind 0 serves
 * Albums_Activity_Pho and any other kind serves Pho_Gall_ACT_Alb_Picker.
 */
package com.ralvovo.imagephotogallery;

import com.ralvovo.imagephotogallery.Activity_Photo_Gallery.Albums_Activity_Pho;
import com.ralvovo.imagephotogallery.Activity_Photo_Gallery.Pho_Gall_ACT_Alb_Picker;

public final class GridSpanSizeLookup extends CursorMovement {
    public final int kind;
    public final RecyclerViewActivity target2;

    public GridSpanSizeLookup(RecyclerViewActivity recyclerViewActivity, int kind) {
        super(3);
        this.kind = kind;
        this.target2 = recyclerViewActivity;
    }

    // Headers span the full row, other items take a single cell
    @Override
    public final int getItemSize(int position) {
        int size;
        switch (this.kind) {
            case 0: {
                // Kind 0 reads the view type from the static Albums_Activity_Pho.albumAdapter but
                // the span count from the held activity; with a span count of 4, a view-type-0
                // item returns 4 and any other returns 1.
                if (Albums_Activity_Pho.albumAdapter.getItemViewType(position) != 0) {
                    size = 1;
                } else {
                    Albums_Activity_Pho albumsActivity = (Albums_Activity_Pho) this.target2;
                    size = albumsActivity.gridLayoutManager.getSpanCount();
                }
                break;
            }
            default: {
                // This cast fails unless target2 is a Pho_Gall_ACT_Alb_Picker.
                Pho_Gall_ACT_Alb_Picker picker = (Pho_Gall_ACT_Alb_Picker) this.target2;
                if (picker.albumAdapter.getItemViewType(position) != 0) {
                    size = 1;
                } else {
                    size = picker.gridLayoutManager.getSpanCount();
                }
            }
        }
        return size;
    }
}
