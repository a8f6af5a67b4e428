/*
 * Runs once as a layout listener on the album activity's fast scroll view. The activity's recorded
 * transition offset and size are read only when the first layout change arrives, so they must be
 * set before the listener fires. The animation uses the ViewPropertyAnimator of the item's own
 * view and ends with a ScrollRunnable.
 */
package com.ralvovo.imagephotogallery;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.ralvovo.imagephotogallery.Activity_Photo_Gallery.MainActivity.PhotoDetailAlbumActivity;

public final class ItemLayoutAnimator implements View.OnLayoutChangeListener {
    public final PhotoDetailAlbumActivity albumActivity;
    public final int position;

    public ItemLayoutAnimator(PhotoDetailAlbumActivity albumActivity, int position) {
        this.albumActivity = albumActivity;
        this.position = position;
    }

    // Animates the item at the position from the transition start bounds back into its place
    @Override
    public final void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {

        // Removes itself first, so only the first layout change triggers the animation.
        albumActivity.fastScrollView.removeOnLayoutChangeListener(this);
        RecyclerView.ViewHolder holder = albumActivity.fastScrollView.getRecyclerView().findViewHolderForAdapterPosition(this.position);
        // The holder is null when no view is bound to the position after this layout, and then
        // nothing animates.
        if (holder != null) {
            View view = holder.itemView;
            if (view != null) {
                view.getLocationOnScreen(new int[2]);
                float startX = albumActivity.transitionX;
                float startY = albumActivity.transitionY;
                // The start scale maps the view's laid-out size to the recorded size. For example,
                // an extraWidth of 300 over a view 150 pixels wide gives scaleX 2.0, which the
                // animation brings down to 1.0.
                float scaleX = (float) albumActivity.extraWidth / view.getWidth();
                float scaleY = (float) albumActivity.extraHeight / view.getHeight();


                // Raised elevation draws the moving view above its siblings while it overlaps
                // them.
                view.setElevation(1.0F);
                view.setTranslationX(startX);
                view.setTranslationY(startY);
                view.setScaleX(scaleX);
                view.setScaleY(scaleY);
                view.animate()
                        .translationX(0.0F)
                        .translationY(0.0F)
                        .scaleY(1.0F)
                        .scaleX(1.0F)
                        .setDuration(300L)
                        .setInterpolator(new InterpolatorWrapper(1))
                        .withLayer()
                        .withEndAction(new ScrollRunnable(view, 26))
                        .start();


            }
        }
    }
}
