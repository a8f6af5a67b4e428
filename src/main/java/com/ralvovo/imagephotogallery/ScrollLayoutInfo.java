/*
 * Adapts a ResizeOwner's scroll state to LayoutInfo. The layout info and the index and offset
 * states are read again on each call; only the item count is held, in a lazy value.
 */
package com.ralvovo.imagephotogallery;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class ScrollLayoutInfo implements LayoutInfo {
    public final ResizeOwner source;
    public final LazyValue cachedCount;

    public ScrollLayoutInfo(ResizeOwner source) {
        this.source = source;
        this.cachedCount = UriUtils.createLazyValue(new SwitchRunnable(source, 18));
    }

    @Override // com.ralvovo.imagephotogallery.LayoutInfo
    public final int getMainAxisSize() {
        int it;
        // The high 32 bits of the viewport size are taken for a horizontal list and the low 32
        // bits for a vertical one; for example, a packed (1080 << 32) | 1920 gives 1920 when
        // vertical and 1080 when horizontal.
        if (this.source.getLayoutInfo().orientation == Orientation.Vertical) {
            it = (int) (this.source.getLayoutInfo().getViewportSize() & 4294967295L);
        } else {
            it = (int) (this.source.getLayoutInfo().getViewportSize() >> 32);
        }
        return it;
    }

    @Override // com.ralvovo.imagephotogallery.LayoutInfo
    public final float getPosition() {
        int index = this.source.scrollPosition.indexState.getIntValue();
        int offset = this.source.scrollPosition.offsetState.getIntValue();
        // Each item counts as 500 units plus the pixel offset into it, so index 3 with offset 40
        // gives 1540.
        return index * 500 + offset;
    }

    @Override // com.ralvovo.imagephotogallery.LayoutInfo
    public final int getRemainingSpace() {
        // The result is afterContentPadding minus viewportStartOffset; for example, a padding of
        // 16 and a start offset of -8 give 24.
        return -this.source.getLayoutInfo().viewportStartOffset + this.source.getLayoutInfo().afterContentPadding;
    }

    @Override // com.ralvovo.imagephotogallery.LayoutInfo
    public final float getPaddedPosition() {
        int index = this.source.scrollPosition.indexState.getIntValue();
        int offset = this.source.scrollPosition.offsetState.getIntValue();
        float leading = (float) 100;
        // Adds 100 to the same position only while the list can still scroll forward.
        return this.source.canScrollForward() ? (float) (index * 500 + offset) + leading : index * 500 + offset;
    }

    @Override // com.ralvovo.imagephotogallery.LayoutInfo
    public final IntRange getItemRange() {
        return new IntRange(((Number) this.cachedCount.getValue()).intValue(), 1);
    }

    @Override // com.ralvovo.imagephotogallery.LayoutInfo
    public final Object scrollToItem(int index, CoroutineContinuation $completion) {
        StateSaver saver = ResizeOwner.SAVER;
        Object obj;
        // Scrolls with default priority to the item at offset 0. A suspended scroll returns
        // COROUTINE_SUSPENDED to the caller; otherwise the result is Unit.
        if (this.source.scroll(ScrollPriority.Default, new ScrollToItemAction(this.source, index, 0, null), $completion) == CoroutineSingletons.COROUTINE_SUSPENDED) {
            obj = CoroutineSingletons.COROUTINE_SUSPENDED;
        } else {
            obj = Unit.INSTANCE;
        }
        if (obj == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return obj;
        }
        return Unit.INSTANCE;
    }
}
