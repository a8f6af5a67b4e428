/*
 * Responds to a ContentFilter's onItemsRemoved by closing the album picker: it empties the
 * picker's selectedItems, calls updateSelectedTitle and finishes the picker's activity. The picker
 * and an index are fixed at construction, and every index value leads to the same three steps.
 */
package com.ralvovo.imagephotogallery;

import com.ralvovo.imagephotogallery.Activity_Photo_Gallery.Pho_Gall_ACT_Detail_Alb_Picker;

import java.util.ArrayList;

public final class AlbumPickerCallback implements ContentFilter
{
    /**
     * Chooses a switch branch in onItemsRemoved; cases 0, 1 and default all run identical steps.
     */
    public final int index;
    public final Pho_Gall_ACT_Detail_Alb_Picker picker;

    public AlbumPickerCallback(Pho_Gall_ACT_Detail_Alb_Picker picker, int i) {
        this.index = i;
        this.picker = picker;
    }

    @Override
    public final void onItemsRemoved(ArrayList arrayList) {
        // Clearing comes before updateSelectedTitle so the title is refreshed against an empty
        // selection, and finish runs last.
        switch (this.index) {
            case 0:
                Pho_Gall_ACT_Detail_Alb_Picker pho_Gall_ACT_Detail_Alb_Picker = this.picker;
                pho_Gall_ACT_Detail_Alb_Picker.selectedItems.clear();
                pho_Gall_ACT_Detail_Alb_Picker.updateSelectedTitle();
                pho_Gall_ACT_Detail_Alb_Picker.activity.finish();
                return;
            case 1:
                Pho_Gall_ACT_Detail_Alb_Picker pho_Gall_ACT_Detail_Alb_Picker2 = this.picker;
                pho_Gall_ACT_Detail_Alb_Picker2.selectedItems.clear();
                pho_Gall_ACT_Detail_Alb_Picker2.updateSelectedTitle();
                pho_Gall_ACT_Detail_Alb_Picker2.activity.finish();
                return;
            default:
                Pho_Gall_ACT_Detail_Alb_Picker pho_Gall_ACT_Detail_Alb_Picker3 = this.picker;
                pho_Gall_ACT_Detail_Alb_Picker3.selectedItems.clear();
                pho_Gall_ACT_Detail_Alb_Picker3.updateSelectedTitle();
                pho_Gall_ACT_Detail_Alb_Picker3.activity.finish();
                return;
        }
    }
}
