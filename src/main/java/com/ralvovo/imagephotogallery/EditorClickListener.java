/*
 * One click listener class serving two controls of the sticker fragment, chosen by mode. Mode 0
 * either adds a text sticker and shows the editor controls when the fragment is already editing,
 * or asks the editor activity to dispatch edit mode. Any other mode enters editing: it sets
 * isEditing, swaps which views are visible, relayouts the activity's gallery pager and, 150 ms
 * later, runs TaskRunner mode 12 for the input field.
 */
package com.ralvovo.imagephotogallery;

import android.view.View;

import com.ralvovo.imagephotogallery.edit.PhotoEditorActivity;

public final class EditorClickListener implements View.OnClickListener {
    public final int mode;
    public final StickerFragment target;

    public EditorClickListener(StickerFragment target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                StickerFragment lo = this.target;
                // isEditing is what the other mode sets, so this branch depends on that button
                // having been pressed first.
                if (lo.isEditing) {
                    lo.addTextSticker();
                    lo.showEditorControls();
                } else {
                    lo.activity.dispatchEditMode();
                }
                break;
            default:
                StickerFragment lo2 = this.target;
                // Set before the views change so a later mode-0 click takes the add-sticker path.
                lo2.isEditing = true;
                View view2 = lo2.closeButton;
                // Each view is null-checked because the fragment's views may not be bound yet.
                if (view2 != null) {
                    view2.setVisibility(View.VISIBLE);
                }
                View view3 = lo2.colorScroll;
                if (view3 != null) {
                    view3.setVisibility(View.GONE);
                }
                View view4 = lo2.addTextButton;
                if (view4 != null) {
                    view4.setVisibility(View.GONE);
                }
                View shimmerLayout = lo2.editorLayout;
                if (shimmerLayout != null) {
                    shimmerLayout.setVisibility(View.VISIBLE);
                }
                PhotoEditorActivity activity = lo2.activity;
                if (activity != null) {
                    View themePreviewButton = activity.galleryPager;
                    if (themePreviewButton != null) {
                        themePreviewButton.requestLayout();
                    }
                }
                View colorScroll = lo2.inputField;
                if (colorScroll != null) {
                    // The 150 ms delay lets the visibility and layout changes settle before the
                    // task runs.
                    colorScroll.postDelayed(new TaskRunner(lo2, 12), 150L);
                }
                break;
        }
    }
}
