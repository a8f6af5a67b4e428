package com.ralvovo.imagephotogallery;

import androidx.compose.ui.semantics.SemanticsPropertyKey;

/** Semantics keys of the text handles; a child's value wins over its parent's when merged. */
public final class SemanticsKeys {
    public static final SemanticsPropertyKey<HandleInfo> selectionHandle =
            new SemanticsPropertyKey<>("SelectionHandleInfo", (parentValue, childValue) -> childValue);

    private SemanticsKeys() {
    }
}
