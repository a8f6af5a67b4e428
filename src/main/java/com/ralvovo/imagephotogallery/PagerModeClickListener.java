/*
 * Switches a pager screen between three modes, with one listener instance for each mode: each
 * instance holds its mode and six image views, and on click writes 0, 1 or 2 into the pager's
 * unusedIndex and sets the views' visibility. The views behave as three pairs, first/second,
 * third/fourth and fifth/sixth, and every mode shows exactly one view from each pair when both
 * views exist.
 */
package com.ralvovo.imagephotogallery;

import android.view.View;
import android.widget.ImageView;

import com.ralvovo.imagephotogallery.Activity_Photo_Gallery.Pho_Gall_ACT_Img_Pager;

// Stores the chosen mode on the pager and shows or hides the six mode icons to match it.
public final class PagerModeClickListener implements View.OnClickListener {
    public final ImageView firstImage;
    public final ImageView fifthImage;
    public final ImageView fourthImage;
    public final ImageView secondImage;
    public final ImageView sixthImage;
    /**
     * Modes 0 and 1 have their own cases; any other value behaves as mode 2.
     */
    public final int mode;
    /**
     * Receives the mode number on click; the listener keeps no state beyond its constructor
     * arguments.
     */
    public final Pho_Gall_ACT_Img_Pager pager;
    public final ImageView thirdImage;

    /**
     * One instance covers one mode; the views are passed in first-to-sixth order, and any of them
     * may be null.
     */
    public PagerModeClickListener(Pho_Gall_ACT_Img_Pager act, ImageView img1, ImageView img2, ImageView img3, ImageView img4, ImageView img5, ImageView img6, int mode) {
        this.mode = mode;
        this.pager = act;
        this.firstImage = img1;
        this.secondImage = img2;
        this.thirdImage = img3;
        this.fourthImage = img4;
        this.fifthImage = img5;
        this.sixthImage = img6;
    }

    @Override
    public final void onClick(View view) {
        // Views are set one at a time and null ones are skipped, so a missing view does not stop
        // the others from updating.
        switch (this.mode) {
            case 0:
                // Mode 0 shows the first, third and sixth views and hides the second, fourth and
                // fifth.
                this.pager.unusedIndex = 0;
                ImageView imageview = this.firstImage;
                if (imageview != null) {
                    imageview.setVisibility(View.VISIBLE);
                }
                ImageView imageview2 = this.secondImage;
                if (imageview2 != null) {
                    // GONE rather than INVISIBLE, so a hidden view also gives up its layout space.
                    imageview2.setVisibility(View.GONE);
                }
                ImageView imageview3 = this.thirdImage;
                if (imageview3 != null) {
                    imageview3.setVisibility(View.VISIBLE);
                }
                ImageView imageview4 = this.fourthImage;
                if (imageview4 != null) {
                    imageview4.setVisibility(View.GONE);
                }
                ImageView imageview5 = this.fifthImage;
                if (imageview5 != null) {
                    imageview5.setVisibility(View.GONE);
                }
                ImageView imageview6 = this.sixthImage;
                if (imageview6 != null) {
                    imageview6.setVisibility(View.VISIBLE);
                    // Every case returns whether or not the sixth view exists, so control never
                    // falls into the next case.
                    return;
                }
                return;
            case 1:
                // Mode 1 keeps the first view shown but flips the other two pairs: fourth and
                // fifth shown, third and sixth hidden.
                this.pager.unusedIndex = 1;
                ImageView imageview7 = this.firstImage;
                if (imageview7 != null) {
                    imageview7.setVisibility(View.VISIBLE);
                }
                ImageView imageview8 = this.secondImage;
                if (imageview8 != null) {
                    imageview8.setVisibility(View.GONE);
                }
                ImageView imageview9 = this.thirdImage;
                if (imageview9 != null) {
                    imageview9.setVisibility(View.GONE);
                }
                ImageView imageview10 = this.fourthImage;
                if (imageview10 != null) {
                    imageview10.setVisibility(View.VISIBLE);
                }
                ImageView imageview11 = this.fifthImage;
                if (imageview11 != null) {
                    imageview11.setVisibility(View.VISIBLE);
                }
                ImageView imageview12 = this.sixthImage;
                if (imageview12 != null) {
                    imageview12.setVisibility(View.GONE);
                    return;
                }
                return;
            // Any other mode, for example 5, lands here and records 2, so the stored value always
            // stays in the range 0 to 2.
            default:
                // This is the only case that hides the first view and shows the second one.
                this.pager.unusedIndex = 2;
                ImageView imageview13 = this.firstImage;
                if (imageview13 != null) {
                    imageview13.setVisibility(View.GONE);
                }
                ImageView imageview14 = this.secondImage;
                if (imageview14 != null) {
                    imageview14.setVisibility(View.VISIBLE);
                }
                ImageView imageview15 = this.thirdImage;
                if (imageview15 != null) {
                    imageview15.setVisibility(View.VISIBLE);
                }
                ImageView imageview16 = this.fourthImage;
                if (imageview16 != null) {
                    imageview16.setVisibility(View.GONE);
                }
                // The fifth view stays visible as in mode 1; the sixth view is shown only in mode
                // 0.
                ImageView imageview17 = this.fifthImage;
                if (imageview17 != null) {
                    imageview17.setVisibility(View.VISIBLE);
                }
                ImageView imageview18 = this.sixthImage;
                if (imageview18 != null) {
                    imageview18.setVisibility(View.GONE);
                    return;
                }
                return;
        }
    }
}
