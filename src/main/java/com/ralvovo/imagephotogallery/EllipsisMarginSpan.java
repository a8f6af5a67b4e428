/*
 * Leading-margin span that takes no margin but, on an ellipsized last line, shifts the canvas
 * right by the ellipsis padding before the text is drawn.
 */
package com.ralvovo.imagephotogallery;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.Layout;
import android.text.style.LeadingMarginSpan;
import kotlin.jvm.internal.Intrinsics;

public final class EllipsisMarginSpan implements LeadingMarginSpan {

    @Override
    public final int getLeadingMargin(boolean z) {
        // No space is reserved here; the visible effect comes only from the canvas translation
        // below.
        return 0;
    }

    @Override
    public final void drawLeadingMargin(Canvas canvas, Paint paint, int i, int i2, int i3, int i4, int i5, CharSequence charSequence, int i6, int i7, boolean z, Layout layout) {
        // With no layout or paint there is nothing to measure, so the canvas stays put.
        if (layout == null || paint == null) {
            return;
        }
        // i6 is the start offset of the line being drawn, which picks the layout line.
        int lineForOffset = layout.getLineForOffset(i6);
        // only the last line can carry the ellipsis
        if (lineForOffset != layout.getLineCount() - 1) {
            return;
        }
        ThreadLocal threadLocal = PaintCache.paintHolder;
        // Only a line the Layout actually ellipsized has a positive count.
        if (layout.getEllipsisCount(lineForOffset) > 0) {
            float measureText = androidx.compose.ui.text.android.style.IndentationFixSpan_androidKt.getEllipsizedLeftPadding(layout, lineForOffset, paint);
            // Left and right paddings are summed; for example, 4px left and 6px right moves the
            // canvas 10px.
            float max = androidx.compose.ui.text.android.style.IndentationFixSpan_androidKt.getEllipsizedRightPadding(layout, lineForOffset, paint) + measureText;
            if (max != 0.0f) {
                Intrinsics.checkNotNull(canvas);
                canvas.translate(max, 0.0f);
            }
        }
    }
}
