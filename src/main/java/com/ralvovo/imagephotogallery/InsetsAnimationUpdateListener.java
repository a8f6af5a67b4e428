package com.ralvovo.imagephotogallery;

import android.animation.ValueAnimator;
import android.os.Build;
import android.view.View;

import androidx.core.graphics.Insets;

import java.util.Collections;

/**
 * Each frame of a window insets animation: moves its progress to the animator's fraction and
 * dispatches the insets between the start and target insets to the view tree. Types outside the
 * animated mask keep their target insets.
 */
public final class InsetsAnimationUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final TransitionContext transitionContext;
    public final WindowInsetsCompat targetInsets;
    public final WindowInsetsCompat startInsets;
    public final int typeMask;
    public final View view;

    public InsetsAnimationUpdateListener(TransitionContext transitionContext, WindowInsetsCompat targetInsets, WindowInsetsCompat startInsets, int typeMask, View view) {
        this.transitionContext = transitionContext;
        this.targetInsets = targetInsets;
        this.startInsets = startInsets;
        this.typeMask = typeMask;
        this.view = view;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animator) {
        this.transitionContext.value.setValue(animator.getAnimatedFraction());
        float fraction = this.transitionContext.value.getInterpolatedValue();
        int sdk = Build.VERSION.SDK_INT;
        AbstractPointerEventHandler builder = sdk >= 30 ? new InsetsBuilderApi30(this.targetInsets) : sdk >= 29 ? new InsetsBuilderImpl(this.targetInsets) : new InsetsBuilderBase(this.targetInsets);
        for (int i = 1; i <= 512; i <<= 1) {
            Insets target = this.targetInsets.impl.getInsets(i);
            if ((this.typeMask & i) == 0) {
                builder.setPointer(i, target);
                continue;
            }
            // Each side still lacks (target - start) * (1 - fraction) of the way, rounded.
            Insets start = this.startInsets.impl.getInsets(i);
            builder.setPointer(i, WindowInsetsCompat.clampInsets(target, (int) (((target.left - start.left) * (1.0f - fraction)) + 0.5d), (int) (((target.top - start.top) * (1.0f - fraction)) + 0.5d), (int) (((target.right - start.right) * (1.0f - fraction)) + 0.5d), (int) (((target.bottom - start.bottom) * (1.0f - fraction)) + 0.5d)));
        }
        WindowInsetsAnimationDispatcher.dispatchProgress(this.view, builder.getNodeCoordinator(), Collections.singletonList(this.transitionContext));
    }
}
