/*
 * A one-shot layout listener whose work depends on mode. Mode 0 resizes a holder's bounds to the
 * view and reapplies gesture exclusion rects. Mode 1 slides a RecyclerView's children in from a
 * fixed point. Any other mode slides an album screen's media items in from a stored transition
 * point. Each branch removes the listener first, so the work runs only on the first layout pass
 * after the listener is attached. The target is cast to the type its mode expects, so a mismatched
 * pair throws ClassCastException.
 */
package com.ralvovo.imagephotogallery;

import android.graphics.Rect;
import android.os.Build;
import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvovo.imagephotogallery.Activity_Photo_Gallery.MainActivity.PhotoDetailAlbumActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.WeakHashMap;
import kotlin.Lazy;

public final class LayoutAnimationListener implements View.OnLayoutChangeListener {
    /**
     * Picks the branch in onLayoutChange: 0, 1 or any other value. The target's runtime type must
     * match the branch chosen.
     */
    public final int mode;
    public final Object target;

    public LayoutAnimationListener(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onLayoutChange(
            View view,
            int left,
            int top,
            int right,
            int bottom,
            int oldLeft, int oldTop,
            int oldRight,
            int oldBottom) {

        Object source = target;

        switch (mode) {
            case 0: {
                // Removing the listener before doing anything else means later layout passes don't
                // repeat this work, so the bounds come from the first layout only.
                view.removeOnLayoutChangeListener(this);
                ExclusionRectHolder holder = (ExclusionRectHolder) source;
                int width = view.getWidth();
                int height = view.getHeight();
                // The holder's bounds cover the whole view in its local coordinates, from the
                // origin to its current width and height.
                holder.bounds.set(0, 0, width, height);
                List rects = (List) holder.exclusionRects.getValue();
                WeakHashMap map = ViewRegistry.viewMap;
                // System gesture exclusion rects exist from API 29 on
                if (Build.VERSION.SDK_INT >= 29) {
                    ViewCompat.setSystemGestureExclusionRects(view, rects);
                }
                return;
            }
            case 1: {
                RecyclerView recyclerView = (RecyclerView) source;
                recyclerView.removeOnLayoutChangeListener(this);
                try {
                    int visibleChildCount = recyclerView.getChildCount();
                    // Slide every child in from a fixed offset
                    for (int index = 0; index < visibleChildCount; index++) {
                        View childView = recyclerView.getChildAt(index);
                        // Subtracting the child's left from 500 places its drawn position at
                        // x=500. For example, a child laid out at left 120 starts shifted by 380
                        // and then animates back to a translation of 0.
                        childView.setTranslationX(500 - childView.getLeft());
                        childView.setTranslationY(500 - childView.getTop());
                        // Each child eases back to its laid-out position over 300 ms. withLayer
                        // draws it through a hardware layer while the animation runs.
                        childView.animate()
                                .translationX(0.0f)
                                .translationY(0.0f)
                                .setDuration(300L)
                                .setInterpolator(new InterpolatorWrapper(1))
                                .withLayer()
                                .start();
                    }
                } catch (Exception e) {
                    // Failures are only printed. The listener is already removed, so nothing
                    // retries the animation.
                    e.printStackTrace();
                }
                return;
            }
            default: {
                PhotoDetailAlbumActivity photoDetailAlbumActivity = (PhotoDetailAlbumActivity) source;

                // Removes the listener from the album's RecyclerView, so it must have been added
                // to that same view.
                photoDetailAlbumActivity.fastScrollView.getRecyclerView().removeOnLayoutChangeListener(this);

                // Any exception inside the loop is swallowed with no output and ends the loop
                // early. Children that already started keep animating.
                try {
                    int visibleChildCount =
                            photoDetailAlbumActivity.fastScrollView.getRecyclerView().getChildCount();

                    // The visible child index is used as the list position, and only children
                    // backed by a MediaItem2 are animated. For example, with a header and a header
                    // count of 1, child 0 reads items[0] and child 3 reads items[2].
                    for (int index = 0; index < visibleChildCount; index++) {
                        // Item positions after the header are shifted by one
                        if (photoDetailAlbumActivity.adapter.items
                                .get(photoDetailAlbumActivity.adapter.hasHeader()
                                        && ItemAdapter.getHeaderCount() <= index
                                        ? index - 1
                                        : index) instanceof MediaItem2) {

                            View
                                    childView =
                                    photoDetailAlbumActivity.fastScrollView.getRecyclerView()
                                            .getChildAt(index);
                            int childLeft = childView.getLeft();

                            // Each media child starts offset so it appears at the activity's
                            // transitionX and transitionY, then animates back to zero translation.
                            childView.setTranslationX((float) (photoDetailAlbumActivity.transitionX - childLeft));
                            childView.setTranslationY((float) (photoDetailAlbumActivity.transitionY - childView.getTop()));
                            childView.animate()
                                    .translationX(0.0f)
                                    .translationY(0.0f)
                                    .setDuration(300L)
                                    .setInterpolator(new InterpolatorWrapper(1))
                                    .withLayer()
                                    .start();
                        }
                    }
                } catch (Exception e) {
                    // ignored
                }
                return;
            }
        }
    }


}
