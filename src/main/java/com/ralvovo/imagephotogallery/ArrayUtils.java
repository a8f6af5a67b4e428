package com.ralvovo.imagephotogallery;

/**
 * Base of the collection helper classes (IterablesKt builds on it).
 */
public abstract class ArrayUtils {
    /**
     * Compose's LaunchedEffect(key) { effect }: runs the suspending effect in the composition's
     * scope, restarting it when key changes and cancelling it when the call leaves the composition.
     * effect is invoked with kotlinx's CoroutineScope and kotlin's Continuation.
     */
    /**
     * Compose's DisposableEffect(key) { effect }: runs effect when the call enters the composition
     * or key changes, and disposes its result when it leaves or before running again.
     */
    public static void runEffect(Object key, kotlin.jvm.functions.Function1 effect, androidx.compose.runtime.Composer composer) {
        androidx.compose.runtime.EffectsKt.DisposableEffect(key, effect, composer, 0);
    }

    public static void launchedEffect(androidx.compose.runtime.Composer composer, TwoArgFunction effect, Object key) {
        androidx.compose.runtime.EffectsKt.LaunchedEffect(key, (scope, continuation) -> effect.invoke(scope, continuation), composer, 0);
    }
}
