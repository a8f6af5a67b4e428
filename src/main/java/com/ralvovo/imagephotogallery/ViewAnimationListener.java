/*
 * Relays animation events in two modes fixed by the constructor. In toolbar mode it shows the
 * ToolbarHelper's toolbar when an animation starts. Unless cancelled, it then applies the
 * visibility held in index when the animation ends. In set mode it forwards the first start to the
 * ViewAnimationSet's callbacks and counts ends in index. When the count reaches the number of
 * animations, it forwards the end and resets itself and the set for another run.
 */
package com.ralvovo.imagephotogallery;
import android.view.View;

public final class ViewAnimationListener implements AnimationCallbacks {

    // 0: shows and hides the toolbar; 1: tracks the end of every animation in a set
    public final int kind;

    public final Object target;
    public int index;
    public boolean finished;

    /**
     * index here is the View visibility value to apply at the end, for example View.GONE to hide
     * the toolbar.
     */
    public ViewAnimationListener(ToolbarHelper toolbarHelper, int i) {
        this.kind = 0;
        this.target = toolbarHelper;
        this.index = i;
        this.finished = false;
    }

    public ViewAnimationListener(ViewAnimationSet animationSet) {
        this.kind = 1;
        this.target = animationSet;
        this.finished = false;
        this.index = 0;
    }

    @Override
    public final void onAnimationStart() {
        switch (this.kind) {
            case 0:
                ToolbarHelper toolbarHelper = (ToolbarHelper) this.target;
                toolbarHelper.toolbar.setVisibility(View.VISIBLE);
                return;
            default:
                // finished lets only one start per run through to the set's callbacks; it is
                // cleared when the last end arrives.
                if (!this.finished) {
                    this.finished = true;
                    final AnimationCallbacks animationCallbacks = ((ViewAnimationSet) this.target).callbacks;
                    if (animationCallbacks != null) {
                        animationCallbacks.onAnimationStart();
                        return;
                    }
                    return;
                }
                return;
        }
    }

    @Override
    public void onAnimationCancel() {
        switch (this.kind) {
            case 0:
                // A cancel suppresses the final visibility change, and since the flag stays set,
                // every later end on this instance is skipped too.
                this.finished = true;
                return;
            default:
                return;
        }
    }

    @Override
    public final void onAnimationEnd() {
        int i = this.kind;
        int i2 = this.index;
        switch (i) {
            case 0:
                if (!this.finished) {
                    ToolbarHelper toolbarHelper = (ToolbarHelper) this.target;
                    toolbarHelper.toolbar.setVisibility(i2);
                    return;
                }
                return;
            default:
                // With three animations, the third end brings index to 3, equal to the size, and
                // fires the end callback; earlier ends only count.
                int i3 = i2 + 1;
                this.index = i3;
                ViewAnimationSet animationSet = (ViewAnimationSet) this.target;
                if (i3 == animationSet.animations.size()) {
                    AnimationCallbacks animationCallbacks = animationSet.callbacks;
                    if (animationCallbacks != null) {
                        animationCallbacks.onAnimationEnd();
                    }
                    // Resetting index, finished and the set's started flag lets the same set run
                    // again from zero.
                    this.index = 0;
                    this.finished = false;
                    animationSet.started = false;
                    return;
                }
                return;
        }
    }
}
