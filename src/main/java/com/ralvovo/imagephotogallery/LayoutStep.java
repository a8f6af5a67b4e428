package com.ralvovo.imagephotogallery;

import kotlin.jvm.functions.Function2;

public interface LayoutStep {
    Object apply(ScrollPriority priority, Function2 suspendFunction2, ContinuationBase continuationBase);

    boolean isEnabled();

    /**
     * isReady and isVisible default to true, so implementers override them only when needed.
     */
    default boolean isReady() {
        return true;
    }

    default boolean isVisible() {
        return true;
    }

    float scale(float f);

}
