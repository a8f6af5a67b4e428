package com.ralvovo.imagephotogallery;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.style.ResolvedTextDirection;

/**
 * Compose helpers the flattened composables call. selectionHandle is a plain stand-in of Compose
 * foundation's internal selection handle composable (not reachable from here): it draws nothing.
 */
public final class ComposeSupport {
    private ComposeSupport() {
    }

    /** Remembers block as a tracked composable lambda under key. */
    public static ComposableLambda rememberComposableLambda(int key, Object block, Composer composer) {
        return ComposableLambdaKt.rememberComposableLambda(key, true, block, composer, 54);
    }

    /** Shows a selection handle at the position the provider gives. Stand-in: draws nothing. */
    public static void selectionHandle(PositionProvider positionProvider, boolean isStartHandle, ResolvedTextDirection direction,
            boolean handlesCrossed, long minTouchTargetSize, float lineHeight, Modifier modifier, Composer composer, int changed) {
    }
}
