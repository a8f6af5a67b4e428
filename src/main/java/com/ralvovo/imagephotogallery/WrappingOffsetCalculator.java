/*
 * Wraps another OffsetClamper for a pager and adjusts the offset it returns. When the inner result
 * is non-zero and the check flag holds, the offset is snapped to a whole-page position. Otherwise,
 * a partly scrolled first page yields a settle offset, clamped to plus or minus f4.
 */
package com.ralvovo.imagephotogallery;

import androidx.compose.foundation.pager.PagerState;
import kotlin.ranges.RangesKt;

public final class WrappingOffsetCalculator implements OffsetClamper {

    public final DataSource3 source;
    public final OffsetClamper inner;

    public WrappingOffsetCalculator(DataSource3 dataSource3, OffsetClamper offsetClamper) {
        this.source = dataSource3;
        this.inner = offsetClamper;
    }

    @Override
    public final float consumeOverscroll(float f2, float f3, float f4) {
        float innerOffset = this.inner.consumeOverscroll(f2, f3, f4);
        boolean z = true;
        // z stays true for positive f2 only if f2+f3 exceeds f4, and for non-positive f2 only if
        // f2+f3 is still at or below 0. For example, 50, 60 and 100 give 110 > 100, so z stays
        // true.
        if (f2 > 0.0f ? f2 + f3 <= f4 : f2 + f3 > 0.0f) {
            z = false;
        }
        float abs = Math.abs(innerOffset);
        // The pager state: its first visible page's offset, page size with spacing and last
        // scroll direction.
        PagerState state = (PagerState) this.source;
        if (abs != 0.0f) {
            if (z) {
                float f5 = (float) state.getFirstVisiblePageOffset$foundation_release() * -1;
                // This steps by whole pages until the inner offset is passed. For example, page
                // offset 30, page size 100 and inner offset 250 go -30, 70, 170, 270, returning
                // 270.
                while (innerOffset > 0.0f && f5 < innerOffset) {
                    f5 += (float) state.getPageSizeWithSpacing$foundation_release();
                }
                while (innerOffset < 0.0f && f5 > innerOffset) {
                    f5 -= (float) state.getPageSizeWithSpacing$foundation_release();
                }
                return f5;
            }
        }
        // Offsets under 1e-6 count as aligned and yield 0.
        if (!(Math.abs(state.getFirstVisiblePageOffset$foundation_release()) < 1e-06)) {
            float result = -1.0f * state.getFirstVisiblePageOffset$foundation_release();
            // For example, offset 30 with a forward last scroll gives -30+100 = 70, before
            // clamping to f4.
            if (state.getLastScrolledForward()) {
                result += (float) state.getPageSizeWithSpacing$foundation_release();
            }
            result = RangesKt.coerceIn(result, -f4, f4);
            return result;
        }
        return 0.0f;
    }
}
