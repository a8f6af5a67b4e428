/*
 * Base for callbacks on an insets animation: subclasses must implement onStart, which returns
 * bounds, and onProgress, which returns insets. onPrepare and onEnd do nothing unless overridden,
 * and the dispatch mode is fixed at construction.
 */
package com.ralvovo.imagephotogallery;

import java.util.List;

public abstract class InsetsAnimationCallback {
    WindowInsetsCompat mDispachedInsets;
    private final int mDispatchMode;
    /**
     * The constructor stores whatever int it receives; nothing limits it to these two constants.
     */
    public static final int DISPATCH_MODE_STOP = 0;
    public static final int DISPATCH_MODE_CONTINUE_ON_SUBTREE = 1;

    public InsetsAnimationCallback(int dispatchMode) {
        mDispatchMode = dispatchMode;
    }

    public final int getDispatchMode() {
        return mDispatchMode;
    }

    public void onEnd(
            TransitionContext animation) {
    }

    public void onPrepare(
            TransitionContext animation) {
    }

    public abstract WindowInsetsCompat onProgress(WindowInsetsCompat insets,
            List runningAnimations);

    public abstract InsetsAnimationBounds onStart(
            TransitionContext animation, InsetsAnimationBounds bounds);

}
