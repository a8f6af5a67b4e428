package com.ralvovo.imagephotogallery;

import android.text.Editable;
import android.text.TextWatcher;

import com.ralvovo.imagephotogallery.Activity_Photo_Gallery.FeedBackActivity;
import com.ralvovo.imagephotogallery.Activity_Photo_Gallery.Pho_Gall_ACT_Alb_Picker;

/**
 * Text watcher chosen by kind. Kind 0 follows the feedback text's length so the submit button's
 * look stays current; kind 1 filters the album picker's albums by the search text.
 */
public final class FeedbackTextWatcher implements TextWatcher {
    public final Object owner;
    public final int kind;

    public FeedbackTextWatcher(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public final void afterTextChanged(Editable s) {
        if (this.kind == 1) {
            Pho_Gall_ACT_Alb_Picker picker = (Pho_Gall_ACT_Alb_Picker) this.owner;
            // Text starting with a space is ignored, as the picker's own watcher does.
            if (picker.albumAdapter != null && !s.toString().startsWith(" ")) {
                picker.albumAdapter.filter(s.toString(), picker.noDataView);
            }
            return;
        }
        FeedBackActivity activity = (FeedBackActivity) this.owner;
        activity.textlength = s.length();
        activity.textfeedlength = s.toString().trim().length();
        activity.updateSubmitApperance();
    }
}
