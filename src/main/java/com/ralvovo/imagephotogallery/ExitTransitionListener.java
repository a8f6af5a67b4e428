package com.ralvovo.imagephotogallery;

import android.transition.Transition;

import com.ralvovo.imagephotogallery.Activity_Photo_Gallery.MainActivity.PhotoDetailAlbumActivity;

/**
 * Watches the photo grid's shared-element exit transition; when it ends or is cancelled the
 * screen's exit callback is cleared and the listener takes itself off the transition. The kind
 * only records where it was attached.
 */
public final class ExitTransitionListener implements Transition.TransitionListener {
    public final PhotoDetailAlbumActivity activity;
    public final int kind;

    public ExitTransitionListener(PhotoDetailAlbumActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onTransitionStart(Transition transition) {
    }

    @Override
    public final void onTransitionEnd(Transition transition) {
        finish(transition);
    }

    @Override
    public final void onTransitionCancel(Transition transition) {
        finish(transition);
    }

    @Override
    public final void onTransitionPause(Transition transition) {
    }

    @Override
    public final void onTransitionResume(Transition transition) {
    }

    private void finish(Transition transition) {
        this.activity.setExitSharedElementCallback((android.app.SharedElementCallback) null);
        transition.removeListener(this);
    }
}
