/*
 * Routes a click to one of two ad-opening calls with the stored activity, position and clicked
 * view. Selector 0 opens from a banner and every other value opens from a button.
 */
package com.ralvovo.imagephotogallery;

import android.app.Activity;
import android.view.View;

import com.ralvovo.imagephotogallery.Adds.AdsLoaded_Gallery;

public final class ActivityClickListener implements View.OnClickListener {

    public final int index;
    public final Activity activity;
    public final int selector;

    public ActivityClickListener(Activity activity, int position, int selector) {
        this.selector = selector;
        this.activity = activity;
        this.index = position;
    }

    @Override
    public final void onClick(View view) {
        // Any selector other than 0, negatives included, takes the button path.
        switch (selector) {
            case 0:
                AdsLoaded_Gallery.openAppFromBanner(activity, index, view);
                break;
            default:
                AdsLoaded_Gallery.openAppFromButton(activity, index, view);
                break;

        }
    }
}
