/*
 * Handles clicks on one of three view-mode buttons on the albums screen. Each click writes the
 * listener's mode to the activity's hiddenCount and then toggles six icons. Any icon may be null,
 * in which case it is skipped.
 */
package com.ralvovo.imagephotogallery;

import android.view.View;
import android.widget.ImageView;

import com.ralvovo.imagephotogallery.Activity_Photo_Gallery.Albums_Activity_Pho;

public final class ViewModeClickListener implements View.OnClickListener {

    /**
     * Modes 0 and 1 have their own case. Any other value, not only 2, is handled as mode 2 and
     * stores 2.
     */
    public final int mode;

    /**
     * Screen whose hiddenCount receives the mode on each click.
     */
    public final Albums_Activity_Pho albumsActivity;

    /**
     * The icons form three pairs, a plain and a selected image for each mode. After a click
     * exactly one image of each non-null pair is visible.
     */
    public final ImageView modeZeroIcon;

    public final ImageView modeZeroSelectedIcon;

    public final ImageView modeTwoSelectedIcon;

    public final ImageView modeOneSelectedIcon;

    public final ImageView modeTwoIcon;

    public final ImageView modeOneIcon;

    public ViewModeClickListener(Albums_Activity_Pho albumsActivity, ImageView modeZeroIcon, ImageView modeZeroSelectedIcon, ImageView modeTwoSelectedIcon, ImageView modeOneSelectedIcon, ImageView modeTwoIcon, ImageView modeOneIcon, int mode) {
        this.mode = mode;
        this.albumsActivity = albumsActivity;
        this.modeZeroIcon = modeZeroIcon;
        this.modeZeroSelectedIcon = modeZeroSelectedIcon;
        this.modeTwoSelectedIcon = modeTwoSelectedIcon;
        this.modeOneSelectedIcon = modeOneSelectedIcon;
        this.modeTwoIcon = modeTwoIcon;
        this.modeOneIcon = modeOneIcon;
    }

    // Each mode shows its own selected icon and the plain icons of the other two modes
    @Override
    public final void onClick(View view) {
        int selectedMode = this.mode;
        Albums_Activity_Pho albums_Activity_Pho = this.albumsActivity;
        switch (selectedMode) {
            case 0:
                // hiddenCount is set before any icon changes, so it updates even when every icon
                // is null.
                albums_Activity_Pho.hiddenCount = 0;
                if (modeZeroIcon != null) {
                    modeZeroIcon.setVisibility(View.GONE);
                }
                if (modeZeroSelectedIcon != null) {
                    modeZeroSelectedIcon.setVisibility(View.VISIBLE);
                }
                if (modeTwoSelectedIcon != null) {
                    modeTwoSelectedIcon.setVisibility(View.GONE);
                }
                if (modeOneSelectedIcon != null) {
                    modeOneSelectedIcon.setVisibility(View.GONE);
                }
                if (modeTwoIcon != null) {
                    modeTwoIcon.setVisibility(View.VISIBLE);
                }
                if (modeOneIcon != null) {
                    modeOneIcon.setVisibility(View.VISIBLE);
                    return;
                }
                return;
            case 1:
                // Mode 1 swaps its own pair to the selected image and restores the plain images of
                // modes zero and two.
                albums_Activity_Pho.hiddenCount = 1;
                if (modeZeroIcon != null) {
                    modeZeroIcon.setVisibility(View.VISIBLE);
                }
                if (modeZeroSelectedIcon != null) {
                    modeZeroSelectedIcon.setVisibility(View.GONE);
                }
                if (modeTwoSelectedIcon != null) {
                    modeTwoSelectedIcon.setVisibility(View.GONE);
                }
                if (modeOneSelectedIcon != null) {
                    modeOneSelectedIcon.setVisibility(View.VISIBLE);
                }
                if (modeTwoIcon != null) {
                    modeTwoIcon.setVisibility(View.VISIBLE);
                }
                if (modeOneIcon != null) {
                    modeOneIcon.setVisibility(View.GONE);
                    return;
                }
                return;
            default:
                // For example, a mode of 5 stores 2 and shows mode two's selected icon beside the
                // plain icons of modes zero and one.
                albums_Activity_Pho.hiddenCount = 2;
                if (modeZeroIcon != null) {
                    modeZeroIcon.setVisibility(View.VISIBLE);
                }
                if (modeZeroSelectedIcon != null) {
                    modeZeroSelectedIcon.setVisibility(View.GONE);
                }
                if (modeTwoSelectedIcon != null) {
                    modeTwoSelectedIcon.setVisibility(View.VISIBLE);
                }
                if (modeOneSelectedIcon != null) {
                    modeOneSelectedIcon.setVisibility(View.GONE);
                }
                if (modeTwoIcon != null) {
                    modeTwoIcon.setVisibility(View.GONE);
                }
                if (modeOneIcon != null) {
                    modeOneIcon.setVisibility(View.VISIBLE);
                    return;
                }
                return;
        }
    }
}
