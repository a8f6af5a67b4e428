/*
 * Delivers window-insets animation events down a view tree. Each dispatch method finds the
 * callback stored in a view tag, calls it before visiting children depth first, and recurses into
 * every ViewGroup child. A callback whose dispatch mode is 0 stops the descent for start, end and
 * progress. Prepare keeps descending with onPrepare suppressed. Views without a callback simply
 * pass the event on to their children.
 */
package com.ralvovo.imagephotogallery;

import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;
import android.view.animation.PathInterpolator;

import java.util.List;

public final class WindowInsetsAnimationDispatcher extends TimedInterpolatedValue {
    /**
     * A first control point at y 1.1 lets the curve rise slightly above 1 before settling at 1.
     */
    public static final PathInterpolator OVERSHOOT_INTERPOLATOR = new PathInterpolator(0.0F, 1.1F, 0.0F, 1.0F);
    public static final InterpolatorWrapper DEFAULT_CALLBACK = new InterpolatorWrapper(0);

    public WindowInsetsAnimationDispatcher(int paramInt, Interpolator paramInterpolator, long paramLong) {

        super(paramInt, paramInterpolator, paramLong);

    }

    /**
     * Both use a factor of 1.5, which is steeper than the default curve.
     */
    public static final DecelerateInterpolator DECELERATE_INTERPOLATOR = new DecelerateInterpolator(1.5F);
    public static final AccelerateInterpolator ACCELERATE_INTERPOLATOR = new AccelerateInterpolator(1.5F);

    public static void dispatchStart(View paramView, TransitionContext paramTransitionContext, InsetsAnimationBounds paramInsetsAnimationBounds) {
        int i;
        InsetsAnimationCallback insetsHolder = getCallback(paramView);
        if (insetsHolder != null) {

            insetsHolder.onStart(paramTransitionContext, paramInsetsAnimationBounds);
            // Mode 0 keeps the event from this view's descendants; any other mode lets them
            // receive it too.
            if (insetsHolder.getDispatchMode() == 0){

                return;
            }

        }
        if (paramView instanceof ViewGroup) {


            ViewGroup viewGroup = (ViewGroup) paramView;
            i = 0;
            while (i < viewGroup.getChildCount()) {

                dispatchStart(viewGroup.getChildAt(i), paramTransitionContext, paramInsetsAnimationBounds);
                i++;

            }

        }
    }

    public static void dispatchEnd(View paramView, TransitionContext paramWindowInsetsAnimationCompat) {
        int i = 0;
        InsetsAnimationCallback insetsHolder = getCallback(paramView);
        if (insetsHolder != null) {

            insetsHolder.onEnd(paramWindowInsetsAnimationCompat);
            if (insetsHolder.getDispatchMode() == 0){

                return;
            }

        }
        if (paramView instanceof ViewGroup) {

            ViewGroup viewGroup = (ViewGroup) paramView;
            i = 0;

            while (i < viewGroup.getChildCount()) {
                dispatchEnd(viewGroup.getChildAt(i), paramWindowInsetsAnimationCompat);
                i++;

            }

        }
    }


    public static void dispatchPrepare(View paramView, TransitionContext paramWindowInsetsAnimationCompat, WindowInsetsCompat paramWindowInsetsCompat, boolean paramBoolean) {
        boolean bool = paramBoolean;
        int i = 0;
        InsetsAnimationCallback insetsHolder = getCallback(paramView);
        if (insetsHolder != null) {
            // Insets are stored on every callback, even when onPrepare is skipped.
            insetsHolder.mDispachedInsets = paramWindowInsetsCompat;
            if (!paramBoolean) {
                insetsHolder.onPrepare(paramWindowInsetsAnimationCompat);
                // Below a mode 0 callback the flag turns true, so descendants get the insets but
                // not onPrepare. The flag is local to this call, so sibling subtrees are
                // unaffected.
                bool = insetsHolder.getDispatchMode() == 0;
            }
        }
        if (paramView instanceof ViewGroup) {

            ViewGroup viewGroup = (ViewGroup) paramView;
            i = 0;
            while (i < viewGroup.getChildCount()) {
                dispatchPrepare(viewGroup.getChildAt(i), paramWindowInsetsAnimationCompat, paramWindowInsetsCompat, bool);
                i++;

            }

        }
    }

    public static void dispatchProgress(View paramView, WindowInsetsCompat paramWindowInsetsCompat, List paramList) {
        int i = 0;
        InsetsAnimationCallback insetsHolder = getCallback(paramView);
        if (insetsHolder != null) {

            // Children receive the insets this callback returns rather than the ones passed in.
            paramWindowInsetsCompat = insetsHolder.onProgress(paramWindowInsetsCompat, paramList);
            if (insetsHolder.getDispatchMode() == 0){

                return;
            }

        }
        if (paramView instanceof ViewGroup) {

            ViewGroup viewGroup = (ViewGroup) paramView;
            while (i < viewGroup.getChildCount()) {
                dispatchProgress(viewGroup.getChildAt(i), paramWindowInsetsCompat, paramList);
                i++;

            }

        }
    }

    public static WindowInsets applyInsetsIfUnhandled(View paramView, WindowInsets paramWindowInsets) {
        // A view carrying an apply-insets listener tag gets the insets back untouched; otherwise
        // the view's own onApplyWindowInsets result is returned.
        if (paramView.getTag(R.id.tag_on_apply_window_listener) != null){
            return paramWindowInsets;
        }


        return paramView.onApplyWindowInsets(paramWindowInsets);


    }

    public static InsetsAnimationCallback getCallback(View paramView) {
        Object tag = paramView.getTag(R.id.tag_window_insets_animation_callback);
        // Any tag other than an InsetsAnimationListener, or no tag, yields null, and the
        // dispatchers then just recurse.
        return tag instanceof InsetsAnimationListener ? ((InsetsAnimationListener) tag).insetsHolder : null;

    }
}
