/*
 * Adapts a framework Animatable2 drawable callback to an AndroidX Animatable2Compat callback by
 * passing each start and end event, with its drawable, straight through.
 */
package com.ralvovo.imagephotogallery;

import android.graphics.drawable.Animatable2;
import android.graphics.drawable.Drawable;
import androidx.vectordrawable.graphics.drawable.Animatable2Compat;

/**
 * Forwards Animatable2.AnimationCallback events to an Animatable2Compat.AnimationCallback.
 */
public final class AnimationCallbackDelegate extends Animatable2.AnimationCallback {

    /**
     * Receives every forwarded event; it is not null-checked, so a null delegate throws
     * NullPointerException on the first event.
     */
    public final Animatable2Compat.AnimationCallback delegate;

    public AnimationCallbackDelegate(Animatable2Compat.AnimationCallback delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void onAnimationEnd(Drawable drawable) {
        delegate.onAnimationEnd(drawable);
    }

    @Override
    public final void onAnimationStart(Drawable drawable) {
        delegate.onAnimationStart(drawable);
    }
}
