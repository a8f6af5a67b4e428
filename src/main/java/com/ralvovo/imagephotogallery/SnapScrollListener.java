/*
 * Triggers a snap once user scrolling settles. onScrolled records whether any real movement
 * happened. When the scroll state returns to idle after movement, the flag is cleared and the
 * SnapController is asked to snap to its target view.
 */
package com.ralvovo.imagephotogallery;

import androidx.recyclerview.widget.RecyclerView;

public final class SnapScrollListener extends ScrollListener {
    public final SnapController snapController;
    public boolean hasScrolled;

    public SnapScrollListener(SnapController snapController) {
        this.snapController = snapController;
        hasScrolled = false;
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        // Callbacks where both deltas are zero do not count as movement.
        if (dx != 0 || dy != 0) {
            hasScrolled = true;
        }
    }

    @Override
    public final void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        // snap once scrolling has come to rest
        if (newState == 0 && hasScrolled) {
            // Cleared before snapping, so a later idle state triggers another snap only after
            // fresh movement.
            hasScrolled = false;
            snapController.snapToTargetExistingView();
        }
    }
}
