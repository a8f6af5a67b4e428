/*
 * Each click applies one fixed pattern chosen by the mode given at construction: it first writes
 * 0, 1 or 2 into the host activity, then shows or hides every indicator. In each pattern exactly
 * three of the six views become VISIBLE and the other three GONE, and exactly one of firstView and
 * secondView is shown. GONE, unlike INVISIBLE, takes a hidden indicator out of layout so it uses
 * no space.
 */
package com.ralvovo.imagephotogallery;

import android.view.View;
import android.widget.ImageView;

import com.ralvovo.imagephotogallery.Activity_Photo_Gallery.MainActivity.PhotoDetailAlbumActivity;
import com.ralvovo.imagephotogallery.MemoriesClass.MemoriesActivity;

/**
 * Stores the selected mode on the activity and toggles the six indicator views to match it. The
 * activity is the memories screen or the main screen, whose theme dialogs share this listener.
 */
public final class ModeSwitchClickListener implements View.OnClickListener {
    /**
     * Only 0 and 1 have their own cases; any other value, negative ones included, takes the
     * default case and stores 2.
     */
    public final int mode;
    /**
     * Any of the six views may be null; a null view is skipped and the views after it are still
     * updated.
     */
    public final ImageView firstView;
    /**
     * Must be a MemoriesActivity or a PhotoDetailAlbumActivity; it is held as Object and cast
     * again on each click.
     */
    public final Object activity;
    public final ImageView fifthView;
    public final ImageView fourthView;
    public final ImageView secondView;
    public final ImageView thirdView;
    public final ImageView sixthView;

    public ModeSwitchClickListener(Object activity, ImageView firstView, ImageView secondView, ImageView thirdView, ImageView fourthView, ImageView fifthView, ImageView sixthView, int mode) {
        this.mode = mode;
        this.activity = activity;
        this.firstView = firstView;
        this.secondView = secondView;
        this.thirdView = thirdView;
        this.fourthView = fourthView;
        this.fifthView = fifthView;
        this.sixthView = sixthView;
    }

    @Override
    public final void onClick(View view) {
        // The pending value is written before any visibility change, so a failed activity cast
        // leaves all six views as they were.
        switch (this.mode) {
            default: {
                // Default case: stores 2 and shows first, third and sixth, hiding second, fourth
                // and fifth.
                setPendingIndex(2);
                ImageView imageView = this.firstView;
                if (imageView != null) {
                    imageView.setVisibility(View.VISIBLE);
                }
                if ((imageView = this.secondView) != null) {
                    imageView.setVisibility(View.GONE);
                }
                if ((imageView = this.thirdView) != null) {
                    imageView.setVisibility(View.VISIBLE);
                }
                if ((imageView = this.fourthView) != null) {
                    imageView.setVisibility(View.GONE);
                }
                if ((imageView = this.fifthView) != null) {
                    imageView.setVisibility(View.GONE);
                }
                if ((imageView = this.sixthView) == null) return;
                imageView.setVisibility(View.VISIBLE);
                return;
            }
            case 1: {
                // Mode 1: stores 1 and shows first, fourth and fifth, hiding second, third and
                // sixth.
                setPendingIndex(1);
                ImageView imageView = this.firstView;
                if (imageView != null) {
                    imageView.setVisibility(View.VISIBLE);
                }
                if ((imageView = this.secondView) != null) {
                    imageView.setVisibility(View.GONE);
                }
                if ((imageView = this.thirdView) != null) {
                    imageView.setVisibility(View.GONE);
                }
                if ((imageView = this.fourthView) != null) {
                    imageView.setVisibility(View.VISIBLE);
                }
                if ((imageView = this.fifthView) != null) {
                    imageView.setVisibility(View.VISIBLE);
                }
                if ((imageView = this.sixthView) == null) return;
                imageView.setVisibility(View.GONE);
                return;
            }
            case 0: {
                // Mode 0: stores 0 and shows second, fifth and sixth, hiding first, third and
                // fourth.
                setPendingIndex(0);
                ImageView imageView = this.firstView;
                if (imageView != null) {
                    imageView.setVisibility(View.GONE);
                }
                if ((imageView = this.secondView) != null) {
                    imageView.setVisibility(View.VISIBLE);
                }
                if ((imageView = this.thirdView) != null) {
                    imageView.setVisibility(View.GONE);
                }
                if ((imageView = this.fourthView) != null) {
                    imageView.setVisibility(View.GONE);
                }
                if ((imageView = this.fifthView) != null) {
                    imageView.setVisibility(View.VISIBLE);
                }
                if ((imageView = this.sixthView) == null) return;
                imageView.setVisibility(View.VISIBLE);
                return;
            }
        }
    }

    /** The memories screen keeps the choice in pendingIndex, the main screen in pendingState. */
    private void setPendingIndex(int index) {
        // Any activity that is not a MemoriesActivity is cast to PhotoDetailAlbumActivity, so a
        // third screen type would throw ClassCastException here.
        if (this.activity instanceof MemoriesActivity) {
            ((MemoriesActivity) this.activity).pendingIndex = index;
        } else {
            ((PhotoDetailAlbumActivity) this.activity).pendingState = index;
        }
    }
}
