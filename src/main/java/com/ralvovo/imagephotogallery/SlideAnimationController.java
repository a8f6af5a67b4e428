package com.ralvovo.imagephotogallery;

import android.view.View;
import android.view.ViewPropertyAnimator;

/**
 * Two views that slide sideways and fade out before being hidden; each keeps the animator now
 * running on it, which VisibilityHideListener clears when that animation ends or is cancelled.
 */
public final class SlideAnimationController {
    public View primaryView;
    public ViewPropertyAnimator primaryAnimator;
    public View secondaryView;
    public ViewPropertyAnimator secondaryAnimator;
    /** Horizontal translation the secondary view slides to. */
    public float startX;

    /**
     * Stops a slide still running on the secondary view and shows it again, so the next
     * animation starts from a visible view.
     */
    public final void prepare() {
        if (secondaryAnimator != null) {
            secondaryAnimator.cancel();
        }
        secondaryView.setVisibility(View.VISIBLE);
    }
}
