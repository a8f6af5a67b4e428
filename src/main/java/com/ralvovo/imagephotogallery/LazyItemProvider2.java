/*
 * Adapts list data to a lazy layout: keys come from the key map with the item source's default as
 * fallback, and the count comes from the source's intervals. Each rendered item is wrapped in a
 * pinnable item tied to itemsState's pinned items.
 */
package com.ralvovo.imagephotogallery;

import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class LazyItemProvider2 implements ComposeScope {
    public final DataSource3 itemsState;
    public final PageItemContent itemsSource;
    public final NearestRangeKeyIndexMap keyProvider;

    public LazyItemProvider2(DataSource3 itemsState, PageItemContent itemsSource, NearestRangeKeyIndexMap nodeList) {
        this.itemsState = itemsState;
        this.itemsSource = itemsSource;
        this.keyProvider = nodeList;
    }

    @Override
    public final Object getKey(int index) {
        // A null key means the map has none for this index, so itemsSource supplies one; getIndex
        // does the reverse lookup through the same map.
        Object key = this.keyProvider.getKey(index);
        return key == null ? this.itemsSource.defaultKey(index) : key;
    }

    @Override
    public final void renderItem(int index, Object key, Composer composerParam, int changedFlags) {
        int dirty;
        Composer composer = composerParam;
        composer.startRestartGroup(-1201380429);
        // Each parameter owns a bit group in changedFlags, and a zero group means the composer
        // must compare. For example, a changed index with key and instance unchanged gives
        // 4|16|128 = 148.
        if ((changedFlags & 6) == 0) {
            dirty = (composer.changed(index) ? 4 : 2) | changedFlags;
        } else {
            dirty = changedFlags;
        }
        if ((changedFlags & 48) == 0) {
            dirty |= composer.changed(key) ? 32 : 16;
        }
        if ((changedFlags & 384) == 0) {
            dirty |= composer.changedInstance(this) ? 256 : 128;
        }
        // Work is skipped only when all three are unchanged: 2|16|128 = 146 and 146 & 147 = 146,
        // while 148 & 147 = 144 runs it. Bit 1 forces execution.
        if (composer.shouldExecute((dirty & 147) != 146, dirty & 1)) {
            DataSource3 stateBase = this.itemsState;
            ComposableLambda content = ComposableLambdaKt.rememberComposableLambda(1142237095, true, new RecomposeLambda2(index, 5, this), composer, 54);
            // The shifts move the key bits to the first slot and the index bits to the second,
            // matching the argument order key, index.
            androidx.compose.foundation.lazy.layout.LazyLayoutPinnableItemKt.LazyLayoutPinnableItem(key, index, stateBase.pinnedItems, (kotlin.jvm.functions.Function2) content, composer, (dirty >> 3 & 14) | 3072 | (dirty << 3 & 112));
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((c, ignored) -> {
                renderItem(index, key, c, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return kotlin.Unit.INSTANCE;
            });
        }
    }

    @Override
    public final int getIndex(Object item) {
        return this.keyProvider.getIndex(item);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LazyItemProvider2)) {
            return false;
        }
        PageItemContent otherSource = ((LazyItemProvider2) obj).itemsSource;
        // Equality ignores itemsState and the key map, and hashCode follows the same rule.
        return Intrinsics.areEqual(this.itemsSource, otherSource);
    }

    @Override
    public final int getItemCount() {
        return this.itemsSource.intervals.size;
    }

    @Override
    public final int hashCode() {
        return this.itemsSource.hashCode();
    }
}
