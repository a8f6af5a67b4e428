/*
 * Turns each change of window insets on a laid-out view into an inset animation. It keeps the last
 * insets it saw and compares each new set with them type by type. When some types only grew or
 * only shrank, it builds a transition with an interpolator and duration, dispatches prepare, and
 * starts a 0-to-1 value animator just before the next draw. Every path ends by applying the insets
 * through the dispatcher, so the view still receives them.
 */
package com.ralvovo.imagephotogallery;

import androidx.core.graphics.Insets;
import android.animation.ValueAnimator;
import android.os.Build;
import android.view.View;
import android.view.WindowInsets;
import android.view.animation.Interpolator;

import androidx.core.view.OneShotPreDrawListener;

import java.util.Objects;
import java.util.WeakHashMap;

public final class InsetsAnimationListener implements View.OnApplyWindowInsetsListener {
    public final InsetsAnimationCallback insetsHolder;
    /**
     * Insets last seen and the start point of the next animation; replaced with the new insets on
     * most paths.
     */
    public WindowInsetsCompat lastInsets;

    public InsetsAnimationListener(View view, InsetsAnimationCallback deferringInsetsListener) {
        this.insetsHolder = deferringInsetsListener;
        WeakHashMap viewTags = ViewRegistry.viewMap;
        WindowInsetsCompat rootWindowInsetsCompat = ViewInsetsUtil.getRootWindowInsetsCompat(view);
        WindowInsetsCompat initialInsets = null;
        if (rootWindowInsetsCompat != null) {
            int sdk = Build.VERSION.SDK_INT;
            // Chooses the insets builder by SDK level: the API 30 builder from level 30 up, the
            // Impl builder at 29, and the base one below that.
            initialInsets = (sdk >= 34 ? new InsetsBuilderApi30(rootWindowInsetsCompat) : sdk >= 30 ? new InsetsBuilderApi30(rootWindowInsetsCompat) : sdk >= 29 ? new InsetsBuilderImpl(rootWindowInsetsCompat) : new InsetsBuilderBase(rootWindowInsetsCompat)).getNodeCoordinator();
        }
        this.lastInsets = initialInsets;
    }

    @Override // android.view.View.OnApplyWindowInsetsListener
    public final WindowInsets onApplyWindowInsets(View view, WindowInsets windowInsets) {
        // Before the first layout there is nothing to animate, so the insets are only recorded.
        if (!view.isLaidOut()) {
            this.lastInsets = WindowInsetsCompat.forView(view, windowInsets);
            return WindowInsetsAnimationDispatcher.applyInsetsIfUnhandled(view, windowInsets);
        }
        WindowInsetsCompat newInsets = WindowInsetsCompat.forView(view, windowInsets);
        if (this.lastInsets == null) {
            WeakHashMap viewTags = ViewRegistry.viewMap;
            this.lastInsets = ViewInsetsUtil.getRootWindowInsetsCompat(view);
        }
        if (this.lastInsets == null) {
            this.lastInsets = newInsets;
            return WindowInsetsAnimationDispatcher.applyInsetsIfUnhandled(view, windowInsets);
        }
        InsetsAnimationCallback callback = WindowInsetsAnimationDispatcher.getCallback(view);
        // Insets the callback has already dispatched are applied without a new animation, and
        // lastInsets is left unchanged.
        if (callback != null && Objects.equals(callback.mDispachedInsets, newInsets)) {
            return WindowInsetsAnimationDispatcher.applyInsetsIfUnhandled(view, windowInsets);
        }
        InsetsImplBase newImpl = newInsets.impl;
        WindowInsetsCompat previousInsets = this.lastInsets;
        int[] increasedTypes = new int[1];
        int[] decreasedTypes = new int[1];
        // Sort every inset type into grown or shrunk by comparing the new and previous insets
        for (int i = 1; i <= 512; i <<= 1) {
            Insets current = newImpl.getInsets(i);
            Insets previous = previousInsets.impl.getInsets(i);
            int curLeft = current.left;
            int prevLeft = previous.left;
            int curBottom = current.bottom;
            int curRight = current.right;
            int curTop = current.top;
            int prevBottom = previous.bottom;
            int prevRight = previous.right;
            int prevTop = previous.top;
            boolean anyIncreased = curLeft > prevLeft || curTop > prevTop || curRight > prevRight || curBottom > prevBottom;
            boolean noneDecreased = curLeft >= prevLeft && curTop >= prevTop && curRight >= prevRight && curBottom >= prevBottom;
            // A type counts only when it changed in one direction. Bottom 0 to 300 with the other
            // sides equal gives anyIncreased true and noneDecreased true, so the type is marked
            // grown. Unchanged sides, or a mix such as left up and top down, make the two sides of
            // the test equal, and the type is skipped.
            if (anyIncreased != (!noneDecreased)) {
                if (anyIncreased) {
                    increasedTypes[0] = i | increasedTypes[0];
                } else {
                    decreasedTypes[0] = i | decreasedTypes[0];
                }
            }
        }
        int increasedMask = increasedTypes[0];
        int decreasedMask = decreasedTypes[0];
        int animationMask = increasedMask | decreasedMask;
        if (animationMask == 0) {
            this.lastInsets = newInsets;
            return WindowInsetsAnimationDispatcher.applyInsetsIfUnhandled(view, windowInsets);
        }
        WindowInsetsCompat startInsets = this.lastInsets;
        // Bit 8 takes precedence: if it grew, the overshoot interpolator is used, and if it
        // shrank, the dispatcher's default callback. Otherwise bits in 519 growing or shrinking
        // pick decelerate or accelerate, and anything else gets null.
        Interpolator interpolator = (increasedMask & 8) != 0 ? WindowInsetsAnimationDispatcher.OVERSHOOT_INTERPOLATOR : (decreasedMask & 8) != 0 ? WindowInsetsAnimationDispatcher.DEFAULT_CALLBACK : (increasedMask & 519) != 0 ? WindowInsetsAnimationDispatcher.DECELERATE_INTERPOLATOR : (decreasedMask & 519) != 0 ? WindowInsetsAnimationDispatcher.ACCELERATE_INTERPOLATOR : null;
        // Animations that include bit 8 last 160 ms; all others last 250 ms.
        TransitionContext transitionContext = new TransitionContext(animationMask, interpolator, (animationMask & 8) != 0 ? 160L : 250L);
        transitionContext.value.setValue(0.0f);
        ValueAnimator animator = ValueAnimator.ofFloat(0.0f, 1.0f).setDuration(transitionContext.value.getDuration());
        Insets endTypeInsets = newImpl.getInsets(animationMask);
        Insets startTypeInsets = startInsets.impl.getInsets(animationMask);
        // The bounds hold the per-side minimum and maximum of start and end; bottom 0 to 300 gives
        // a lower bottom of 0 and an upper bottom of 300.
        InsetsAnimationBounds insetsAnimationBounds = new InsetsAnimationBounds(Insets.of(Math.min(endTypeInsets.left, startTypeInsets.left), Math.min(endTypeInsets.top, startTypeInsets.top), Math.min(endTypeInsets.right, startTypeInsets.right), Math.min(endTypeInsets.bottom, startTypeInsets.bottom)), Insets.of(Math.max(endTypeInsets.left, startTypeInsets.left), Math.max(endTypeInsets.top, startTypeInsets.top), Math.max(endTypeInsets.right, startTypeInsets.right), Math.max(endTypeInsets.bottom, startTypeInsets.bottom)));
        WindowInsetsAnimationDispatcher.dispatchPrepare(view, transitionContext, newInsets, false);
        animator.addUpdateListener(new InsetsAnimationUpdateListener(transitionContext, newInsets, startInsets, animationMask, view));
        animator.addListener(new TransitionAnimatorListener(transitionContext, view, 2));
        // The animator is started from a one-shot pre-draw listener, after prepare has been
        // dispatched with the new insets.
        OneShotPreDrawListener.add(view, new StartAnimationRunnable(view, transitionContext, insetsAnimationBounds, animator));
        this.lastInsets = newInsets;
        return WindowInsetsAnimationDispatcher.applyInsetsIfUnhandled(view, windowInsets);
    }
}
