package com.ralvovo.imagephotogallery;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;

/**
 * The image composable that loads a request through the image loader and draws the result. Plain
 * stand-in of the image library's composable it flattens (loading and drawing would need its
 * whole painter pipeline), so the restart lambda compiles: it emits nothing.
 */
public final class AsyncImageContent {
    private AsyncImageContent() {
    }

    public static void renderContent(ImageRequest model, String contentDescription, ImageLoaderImpl imageLoader, ColorFilterHolder modifier, Function1 transform, Function1 onState, FlingDecay alignment, ScaleSpec contentScale, float alpha, ColorFilter2 colorFilter, int filterQuality, Composer composer, int changed, int defaults) {
    }
}
