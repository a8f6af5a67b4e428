package com.ralvovo.imagephotogallery;

import androidx.compose.runtime.Composer;

/**
 * The lazy-layout item composables the restart lambdas re-invoke: an item composed from its
 * provider, and a pinnable item. Plain stand-ins of the Compose internals they flatten: they
 * compose the item's content; pinning is not tracked.
 */
public final class LazyItemComposables {
    private LazyItemComposables() {
    }

    /** Composes the item at index (with key) from itemProvider. */
    public static void renderScoped(ComposeScope itemProvider, Object key, int index, Object stableKey, Composer composer, int changed) {
        itemProvider.renderItem(index, key, composer, 0);
    }

    /** Composes the content of the item with key at index; pinnedItems is not updated. */
    public static void pinnableItem(Object key, int index, ComposeState pinnedItems, ComposableEffectHolder content, Composer composer, int changed) {
        content.invoke(composer, 0);
    }
}
