/*
 * Keeps the owning layer's visible flag in step with its visibility animation, and redraws the
 * drawable only when that flag flips.
 */
package com.ralvovo.imagephotogallery;

public final class AnimationStateListener implements Action2 {
    public final BaseLayer owner;

    public AnimationStateListener(BaseLayer layer) {
        this.owner = layer;
    }

    @Override
    public final void run() {
        BaseLayer layer = this.owner;
        // Only an animation value of exactly 1.0 counts as visible.
        boolean visible = layer.visibilityAnimation.getFloatValue() == 1.0f;
        if (visible != layer.visible) {
            layer.visible = visible;
            layer.drawable.invalidateSelf();
        }
    }
}
