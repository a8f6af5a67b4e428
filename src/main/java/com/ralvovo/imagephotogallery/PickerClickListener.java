package com.ralvovo.imagephotogallery;

import android.view.View;

import com.ralvovo.imagephotogallery.Activity_Photo_Gallery.Pho_Gall_ACT_Alb_Picker;

/**
 * Buttons of the album picker, chosen by kind: 3 is the search field's clear button, which empties
 * the query; every other kind is the toolbar's navigation button and acts as back (leaving search
 * first when it is open).
 */
public final class PickerClickListener implements View.OnClickListener {
    public final Pho_Gall_ACT_Alb_Picker activity;
    public final int kind;

    public PickerClickListener(Pho_Gall_ACT_Alb_Picker activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        if (this.kind == 3) {
            this.activity.searchView.setText("");
            return;
        }
        this.activity.onBackPressed();
    }
}
