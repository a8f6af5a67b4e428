/*
 * Forwards the system animator duration scale to the frame coordinator held by an AlbumCache, so
 * its timing follows that setting.
 */
package com.ralvovo.imagephotogallery;

import android.animation.ValueAnimator;

public final class DurationScaleListener implements ValueAnimator.DurationScaleChangeListener {
    public final AlbumCache target;

    public DurationScaleListener(AlbumCache albumCache) {
        this.target = albumCache;
    }

    @Override // android.animation.ValueAnimator.DurationScaleChangeListener
    public final void onChanged(float f) {
        // The cast needs the cache's context to be an AnimationFrameCoordinator; any other type
        // throws ClassCastException.
        AnimationFrameCoordinator animationFrameCoordinator = (AnimationFrameCoordinator) this.target.context;
        animationFrameCoordinator.timeScale = f;
    }
}
