/*
 * Declares apply with a MutatePriority, a two-argument function and a continuation, plus an
 * enabled flag, a float scale, and ready and visible checks that default to true.
 */
package com.ralvovo.imagephotogallery;

import androidx.compose.foundation.MutatePriority;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public interface LayoutStep {
    Object apply(MutatePriority priority, Function2 suspendFunction2, Continuation continuationBase);

    boolean isEnabled();

    default boolean isReady() {
        return true;
    }

    default boolean isVisible() {
        return true;
    }

    float scale(float f);

}
