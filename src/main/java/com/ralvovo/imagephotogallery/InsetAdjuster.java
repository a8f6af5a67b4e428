/*
 * Reduces window insets during an inset animation by the gaps around a container's content. With
 * kind 0, the container is a PhotoEditorHost: onProgress hands off to its applyInsets, and onStart
 * derives four gaps from packed values in the editor's buffer. With any other kind, the container
 * is a PagingScrollView, and the gaps are measured between its first child and its own edges. When
 * the view has insets disabled, the buffer is unreadable or all four gaps are zero, the incoming
 * value is returned unchanged.
 */
package com.ralvovo.imagephotogallery;

import android.view.View;
import android.view.ViewGroup;

import androidx.core.graphics.Insets;

import java.util.List;

public final class InsetAdjuster extends InsetsAnimationCallback {
    public final int kind;
    public final ViewGroup container;

    public InsetAdjuster(ViewGroup container, int kind) {
        super(1);
        this.kind = kind;
        this.container = container;
    }

    @Override
    public final WindowInsetsCompat onProgress(WindowInsetsCompat windowInsetsCompat, List list) {
        // Any kind other than 0 takes the PagingScrollView path.
        switch (this.kind) {
            case 0: {
                return ((PhotoEditorHost) this.container).applyInsets(windowInsetsCompat);
            }

            default: {
                PagingScrollView pagingScrollView = (PagingScrollView) this.container;
                if (pagingScrollView.insetsDisabled) {
                    return windowInsetsCompat;
                } else {
                    View childAt = pagingScrollView.getChildAt(0);
                    // Example: a 1080-wide view whose child spans 40 to 1040 gives left 40 and
                    // right 40. Overlaps come out negative and are clamped to 0.
                    int max = Math.max(0, childAt.getLeft());
                    int max2 = Math.max(0, childAt.getTop());
                    int max3 = Math.max(0, pagingScrollView.getWidth() - childAt.getRight());
                    int max4 = Math.max(0, pagingScrollView.getHeight() - childAt.getBottom());
                    if (max == 0 && max2 == 0 && max3 == 0 && max4 == 0) {
                        return windowInsetsCompat;
                    }
                    // The insets are shrunk by the four gaps: left, top, right and bottom.
                    return windowInsetsCompat.impl.inset(max, max2, max3, max4);
                }
            }
        }
    }

    @Override
    public final InsetsAnimationBounds onStart(TransitionContext transitionContext, InsetsAnimationBounds insetsAnimationBounds) {
        switch (this.kind) {
            case 0: {
                int i;
                DataBuffer dataBuffer = ((PhotoEditorHost) this.container).editor.state.buffer;
                // An unreadable buffer has no data to measure, so the bounds pass through.
                if (!dataBuffer.isReadable()) {
                    return insetsAnimationBounds;
                } else {
                    // Distances between the content's bounds and the root's edges, clamped at zero
                    long j3 = ContentRenderer.unpackPair(dataBuffer.readLong(0));
                    // The packed long carries two ints: the high 32 bits give the first gap and
                    // the low 32 bits the second.
                    int i2 = (int) (j3 >> 32);
                    if (i2 < 0) {
                        i2 = 0;
                    }
                    int i3 = (int) (j3 & -1);
                    if (i3 < 0) {
                        i3 = 0;
                    }
                    ContentBuffer contentBuffer = qw1.o00Ooo(dataBuffer);
                    long remaining = contentBuffer.remaining();
                    long j = dataBuffer.storedBits;
                    int floatToRawIntBits = Float.floatToRawIntBits((int) (j >> 32));
                    int floatToRawIntBits2 = Float.floatToRawIntBits((int) (j & -1));
                    // Each half of storedBits is turned into float bits and repacked as the key
                    // for a second read. The pair from that read is subtracted, half by half, from
                    // the remaining pair.
                    long unpackPair = ContentRenderer.unpackPair(dataBuffer.readLong((((long) floatToRawIntBits) << 32) | (((long) floatToRawIntBits2) & 0xffffffffL)));
                    int i4 = (int) (unpackPair >> 32);
                    int i5 = (int) (remaining >> 32);
                    // Example: if the remaining high half is 1080 and i4 is 1000, the gap is 80.
                    // If i4 is 1100, the gap is 0.
                    if (i5 - i4 >= 0) {
                        i = i5 - i4;
                    } else {
                        i = 0;
                    }
                    int i6 = (int) (remaining & -1);
                    int i7 = i6 - ((int) (unpackPair & -1));
                    if (i7 < 0) {
                        i7 = 0;
                    }
                    if (i2 == 0 && i3 == 0 && i == 0 && i7 == 0) {
                        return insetsAnimationBounds;
                    }
                    // The same four gaps narrow both the lower and upper bounds, so the animation
                    // range is trimmed on both ends.
                    return new InsetsAnimationBounds(WindowInsetsCompat.clampInsets(insetsAnimationBounds.lowerBound, i2, i3, i, i7), WindowInsetsCompat.clampInsets(insetsAnimationBounds.upperBound, i2, i3, i, i7));
                }
            }

            default: {
                PagingScrollView pagingScrollView = (PagingScrollView) this.container;
                if (pagingScrollView.insetsDisabled) {
                    return insetsAnimationBounds;
                } else {
                    View childAt = pagingScrollView.getChildAt(0);
                    int max = Math.max(0, childAt.getLeft());
                    int max2 = Math.max(0, childAt.getTop());
                    int max3 = Math.max(0, pagingScrollView.getWidth() - childAt.getRight());
                    int max4 = Math.max(0, pagingScrollView.getHeight() - childAt.getBottom());
                    if (max == 0 && max2 == 0 && max3 == 0 && max4 == 0) {
                        return insetsAnimationBounds;
                    }
                    // Wrapped in Insets only to pass the four values to clampInsets for each
                    // bound.
                    Insets of = Insets.of(max, max2, max3, max4);
                    return new InsetsAnimationBounds(WindowInsetsCompat.clampInsets(insetsAnimationBounds.lowerBound, of.left, of.top, of.right, of.bottom), WindowInsetsCompat.clampInsets(insetsAnimationBounds.upperBound, of.left, of.top, of.right, of.bottom));
                }
            }
        }
    }
}
