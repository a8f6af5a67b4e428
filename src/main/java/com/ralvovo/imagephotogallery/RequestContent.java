package com.ralvovo.imagephotogallery;

import androidx.compose.runtime.Composer;

/**
 * A composable showing a request with a modifier chain and content. Plain stand-in of the Compose
 * internal it flattens, so the restart lambda compiles: it emits nothing.
 */
public final class RequestContent {
    private RequestContent() {
    }

    public static void show(Request request, ColorFilterHolder modifier, TwoArgFunction content, Composer composer, int changed) {
    }
}
