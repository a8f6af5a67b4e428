/*
 * Exposes an interval list and a key-to-index map through the item interface. Content types and
 * the item count come from the intervals, and each item is composed inside a pinnable wrapper tied
 * to the scope's pinned items. Equality and hashing use only the intervals.
 */
package com.ralvovo.imagephotogallery;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.internal.Intrinsics;

public final class LazyItemsAdapter implements ComposeScope {
    public final ResizeOwner scope;
    public final BuilderScope intervals;
    public final DualSlotHolder itemTypeProvider;
    public final NearestRangeKeyIndexMap keyProvider;

    public LazyItemsAdapter(ResizeOwner scope, BuilderScope intervals, DualSlotHolder stickyHeaderIndices, NearestRangeKeyIndexMap composableLambda) {
        this.scope = scope;
        this.intervals = intervals;
        this.itemTypeProvider = stickyHeaderIndices;
        this.keyProvider = composableLambda;
    }

    @Override // com.ralvovo.imagephotogallery.ComposeScope
    public final Object getKey(int i) {
        // A null key from the map falls back to the interval's own key for the same index.
        Object key = this.keyProvider.getKey(i);
        if (key != null) {
            return key;
        }
        return this.intervals.getItemKey(i);
    }

    @Override // com.ralvovo.imagephotogallery.ComposeScope
    public final Object getContentType(int i) {
        return this.intervals.getItemType(i);
    }


    @Override
    public final void renderItem(final int index, final Object key, Composer marker20, final int i) {
        Composer composer = marker20;
        composer.startRestartGroup(-462424778);
        int changed = i;
        // When the caller passes no state for a parameter, its flag slot is filled from the
        // composer: 4, 32 or 256 means changed, and 2, 16 or 128 means unchanged.
        if ((i & 6) == 0) {
            changed = (composer.changed(index) ? 4 : 2) | i;
        }
        if ((i & 48) == 0) {
            changed |= composer.changed(key) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            changed |= composer.changedInstance(this) ? 256 : 128;
        }
        // Mask 147 covers the three unchanged bits and bit 0. The body is skipped only when index,
        // key and this are all unchanged and bit 0 is clear.
        if (composer.shouldExecute((changed & 147) != 146, changed & 1)) {
            // The flags are reordered for the wrapper: the key bits shift down into slot 0, the
            // index bits shift up into slot 1, and 3072 is a fixed flag for the lambda argument.
            androidx.compose.foundation.lazy.layout.LazyLayoutPinnableItemKt.LazyLayoutPinnableItem(key, index, this.scope.pinnedItems, (kotlin.jvm.functions.Function2) ComposableLambdaKt.rememberComposableLambda(-824725566, true, new RecomposeLambda2(index, 4, this), composer, 54), composer, ((changed >> 3) & 14) | 3072 | ((changed << 3) & 112));
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // On restart the same item is recomposed with bit 0 set, which forces its body to run.
            restartScope.updateScope((c, ignored) -> {
                renderItem(index, key, c, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return kotlin.Unit.INSTANCE;
            });
        }
    }

    @Override // com.ralvovo.imagephotogallery.ComposeScope
    public final int getIndex(Object key) {
        return this.keyProvider.getIndex(key);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (!(obj instanceof LazyItemsAdapter)) {
            return false;
        }
        BuilderScope listBuilderScope = ((LazyItemsAdapter) obj).intervals;

        return Intrinsics.areEqual(this.intervals, listBuilderScope);
    }

    @Override // com.ralvovo.imagephotogallery.ComposeScope
    public final int getItemCount() {
        return this.intervals.getIntervals().size;
    }

    @Override
    public final int hashCode() {
        return this.intervals.hashCode();
    }
}
