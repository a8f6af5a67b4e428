/*
 * Listens for an animator to finish and then has the memory slideshow activity reset its images.
 * The mode given at construction picks a switch case, but every case, including the default, makes
 * the same call.
 */
package com.ralvovo.imagephotogallery;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.ralvovo.imagephotogallery.MemoriesClass.MemorySlideShowActivity;

public final class AnimationEndListener extends AnimatorListenerAdapter {
    public final MemorySlideShowActivity activity;
    public final int mode;

    /**
     * Any int is accepted as mode; values outside 0 to 6 fall to the default branch, which acts
     * the same as the others.
     */
    public AnimationEndListener(MemorySlideShowActivity memorySlideShowActivity, int i) {
        this.mode = i;
        this.activity = memorySlideShowActivity;
    }

    /**
     * Runs once the animation ends, whichever way it finished, and ignores the animator it is
     * given.
     */
    @Override
    public final void onAnimationEnd(Animator animator) {
        switch (this.mode) {
            case 0:
                this.activity.resetImages();
                return;
            case 1:
                this.activity.resetImages();
                return;
            case 2:
                this.activity.resetImages();
                return;
            case 3:
                this.activity.resetImages();
                return;
            case 4:
                this.activity.resetImages();
                return;
            case 5:
                this.activity.resetImages();
                return;
            case 6:
                this.activity.resetImages();
                return;
            default:
                this.activity.resetImages();
                return;
        }
    }
}
