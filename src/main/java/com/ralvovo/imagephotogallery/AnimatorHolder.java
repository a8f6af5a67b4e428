package com.ralvovo.imagephotogallery;

import android.animation.ValueAnimator;
import android.graphics.drawable.Drawable;
import android.view.View;

/**
 * A fast-scroll thumb and track that fade in and out: the two drawables, the view they are drawn
 * on, the fade animator and the fade state (1 fading in, 2 shown, 3 fading out).
 */
public final class AnimatorHolder {
    public final Drawable primaryView;
    public final Drawable secondaryView;
    public final View container;
    public final ValueAnimator animator = ValueAnimator.ofFloat(0.0f, 1.0f);
    public int state;

    public AnimatorHolder(Drawable primaryView, Drawable secondaryView, View container) {
        this.primaryView = primaryView;
        this.secondaryView = secondaryView;
        this.container = container;
    }
}
