package com.ralvovo.imagephotogallery;

import androidx.compose.runtime.Composer;

/**
 * The composable DelegatingFunction2's default kind restarts. Plain stand-in so the code compiles:
 * nothing builds that kind, and it emits nothing.
 */
public final class StateComposablesKt {
    private StateComposablesKt() {
    }

    public static void StateContent(StateHolder holder, Object scope, Object first, Object second, Object label, Composer composer, int changed) {
    }
}
