package com.ralvovo.imagephotogallery;

public final class CombinedContextKey implements MarkerInterface8 {

    public final ActionFunction element;

    public final MarkerInterface8 key;

    public CombinedContextKey(MarkerInterface8 baseKey, ActionFunction element) {
        qw1.Ooooo0o(baseKey, "baseKey");
        this.element = element;
        // Nesting is flattened: a CombinedContextKey base contributes its own key, so key is never
        // a CombinedContextKey.
        this.key = baseKey instanceof CombinedContextKey ? ((CombinedContextKey) baseKey).key : baseKey;
    }
}
