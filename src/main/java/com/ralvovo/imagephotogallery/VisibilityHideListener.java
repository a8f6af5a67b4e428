/*
 * Animator listener that hides one of its controller's two views once an animation stops, whether
 * it ends or is cancelled. Variant 0 targets the primary view and animator, and any other variant
 * targets the secondary pair. After hiding, the matching animator field is cleared, so the
 * controller holds no animator for that view.
 */
package com.ralvovo.imagephotogallery;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public final class VisibilityHideListener extends AnimatorListenerAdapter {
    public final int variant;
    public final SlideAnimationController owner;

    public VisibilityHideListener(SlideAnimationController slideAnimationController, int i) {
        this.variant = i;
        this.owner = slideAnimationController;
    }

    /**
     * Android also calls onAnimationEnd after a cancel, so this work then runs twice; hiding and
     * clearing again change nothing.
     */
    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationCancel(Animator animator) {
        switch (this.variant) {
            case 0:
                SlideAnimationController slideAnimationController = this.owner;
                slideAnimationController.primaryView.setVisibility(View.GONE);
                // Cleared only after the view is set to GONE, so the view is always hidden once
                // the field is null.
                slideAnimationController.primaryAnimator = null;
                break;
            default:
                SlideAnimationController slideAnimationController2 = this.owner;
                slideAnimationController2.secondaryView.setVisibility(View.GONE);
                slideAnimationController2.secondaryAnimator = null;
                break;
        }
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animator) {
        switch (this.variant) {
            case 0:
                SlideAnimationController slideAnimationController = this.owner;
                slideAnimationController.primaryView.setVisibility(View.GONE);
                slideAnimationController.primaryAnimator = null;
                break;
            default:
                SlideAnimationController slideAnimationController2 = this.owner;
                slideAnimationController2.secondaryView.setVisibility(View.GONE);
                slideAnimationController2.secondaryAnimator = null;
                break;
        }
    }
}
