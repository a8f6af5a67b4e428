/*
 * Base for paintable content. draw pushes alpha, colour filter and layout direction into the
 * subclass hooks only when they differ from the cached values. It then insets the canvas to the
 * requested size, calls onDraw, and undoes the inset on both the normal and the exception path.
 */
package com.ralvovo.imagephotogallery;

import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.unit.LayoutDirection;

public abstract class Painter2 {

    public androidx.compose.ui.graphics.Paint paint;

    public ColorFilter2 currentColorFilter;

    /**
     * These cached defaults mean a first draw with alpha 1, no filter and left-to-right layout
     * triggers no apply calls.
     */
    public float currentAlpha = 1.0f;

    public LayoutDirection currentLayoutDirection = LayoutDirection.Ltr;

    public abstract void onDraw(DrawScope scope);

    public abstract void applyAlpha(float alpha);

    public abstract void applyColorFilter(ColorFilter2 colorFilter);

    /**
     * The default does nothing, for painters whose output does not depend on direction.
     */
    public void applyLayoutDirection(LayoutDirection layoutDirection) {
    }

    public final void draw(DrawScope scope, long size, float alpha, ColorFilter2 colorFilter) {
        if (this.currentAlpha != alpha) {
            applyAlpha(alpha);
            this.currentAlpha = alpha;
        }
        if (!Intrinsics.areEqual(this.currentColorFilter, colorFilter)) {
            applyColorFilter(colorFilter);
            this.currentColorFilter = colorFilter;
        }
        DrawCanvas drawCanvas = (DrawCanvas) scope;
        LayoutDirection layoutDirection = drawCanvas.getLayoutDirection();
        if (this.currentLayoutDirection != layoutDirection) {
            applyLayoutDirection(layoutDirection);
            this.currentLayoutDirection = layoutDirection;
        }
        Canvas3 $this$draw = drawCanvas.getCanvas();
        // The size packs the width's float bits in the high 32 bits and the height's in the low 32
        // bits. right and bottom are how far the canvas exceeds the request: a 200-wide canvas
        // with a requested width of 150 gives right = 50.
        int width = (int) (size >> 32);
        float right = Float.intBitsToFloat((int) ($this$draw.getSize() >> 32)) - Float.intBitsToFloat(width);
        int height = (int) (size & 4294967295L);
        float bottom = Float.intBitsToFloat((int) ($this$draw.getSize() & 4294967295L)) - Float.intBitsToFloat(height);
        // Shrink the drawing area to the requested size, then restore it afterwards
        $this$draw.inset(0.0f, 0.0f, right, bottom);
        // onDraw is skipped when alpha is not positive or when either dimension is zero or
        // negative, but the inset is still undone below.
        if (alpha > 0.0f) {
            try {
                if (Float.intBitsToFloat(width) > 0.0f && Float.intBitsToFloat(height) > 0.0f) {
                    onDraw(scope);
                }
            } catch (Throwable th) {
                // Restoring before rethrowing keeps the canvas from staying shrunk for later
                // drawing.
                $this$draw.inset(-0.0f, -0.0f, -right, -bottom);
                throw th;
            }
        }
        $this$draw.inset(-0.0f, -0.0f, -right, -bottom);
    }

    public abstract long getIntrinsicSize();
}
