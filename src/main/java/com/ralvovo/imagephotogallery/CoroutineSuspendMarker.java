/*
 * Keeps Kotlin's COROUTINE_SUSPENDED singleton as a static constant, so code can check whether a
 * suspending call actually suspended.
 */
package com.ralvovo.imagephotogallery;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public abstract class CoroutineSuspendMarker {
    public static final CoroutineSingletons suspendedMarker = CoroutineSingletons.COROUTINE_SUSPENDED;
}
