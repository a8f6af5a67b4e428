package com.ralvovo.imagephotogallery;

import androidx.compose.runtime.DisposableEffectResult;

/**
 * The result of a DisposableEffect whose kind picks what dispose undoes on the target. Kind 0 runs
 * the registry wrapper's dispose action; kind 4 removes a back-press callback; kind 8 uninstalls the prefetcher from its PrefetchState.
 */
public final class Wrapper implements DisposableEffectResult {
    public final Object target;
    public final int kind;

    public Wrapper(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void dispose() {
        switch (kind) {
            case 0:
                ((SavedStateRegistryWrapper) target).provider.invoke();
                break;
            case 4:
                ((androidx.activity.OnBackPressedCallback) target).remove();
                break;
            case 8:
                ((PrefetchState) target).value = null;
                break;
            default:
                break;
        }
    }
}
