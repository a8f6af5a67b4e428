package com.ralvovo.imagephotogallery;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;

/**
 * A composable taking an enabled flag and an action. Plain stand-in of the Compose internal it
 * flattens (not the corner helpers that share its old name), so the restart lambda compiles: it
 * emits nothing.
 */
public final class EnabledContent {
    private EnabledContent() {
    }

    public static void render(boolean enabled, Function0 action, Composer composer, int changed) {
    }
}
