/*
 * Draws a timed crossfade from one painter to another, timed on the uptime clock from the first
 * frame onDraw handles. Each onDraw call turns the elapsed time into a fraction of durationMillis,
 * derives a per-layer alpha from the shared alphaState, and hands each painter to drawLayer, which
 * scales it with scaleSpec and centers it on the canvas. applyAlpha and applyColorFilter fill
 * alphaState and colorFilterState, which are read at draw time, and getIntrinsicSize reports the
 * larger of the two painters' sizes. Once the fraction reaches 1 the source painter is dropped and
 * only the target is drawn.
 */
package com.ralvovo.imagephotogallery;

import android.os.SystemClock;
import androidx.compose.ui.geometry.SizeKt;

public final class CrossfadePainter extends Painter2 {
    /**
     * Set by the first onDraw whose elapsed fraction reaches 1; from then on onDraw draws only
     * toPainter, at the current alpha.
     */
    public boolean finished;
    /**
     * Nulled once the fade completes, and from then on getIntrinsicSize counts it as 0.
     */
    public Painter2 fromPainter;
    public final ObservableValue alphaState;
    public final ObservableValue colorFilterState;
    public final int durationMillis;
    public final boolean reverse;
    public final boolean allowFallback;
    /**
     * Incremented on each frame drawn before the fade completes and left unchanged afterwards.
     */
    public final ObservableValue stepCounter;
    /**
     * Stays -1 until the first onDraw records the uptime it ran at.
     */
    public long startTimeMillis;
    public final Painter2 toPainter;
    public final ScaleSpec scaleSpec;

    public CrossfadePainter(Painter2 painter2, Painter2 painter22, ScaleSpec scaleSpec, int durationMillis, boolean reverse, boolean allowFallback) {
        this.fromPainter = painter2;
        this.toPainter = painter22;
        this.scaleSpec = scaleSpec;
        this.durationMillis = durationMillis;
        this.reverse = reverse;
        this.allowFallback = allowFallback;
        this.stepCounter = ComposeRestart.createState(0);
        this.startTimeMillis = -1L;
        this.alphaState = ComposeRestart.createState(Float.valueOf(1.0F));
        this.colorFilterState = ComposeRestart.createState(null);
    }

    @Override
    public final void onDraw(DrawScope specMarker) {
        float alpha;
        float alpha2;
        boolean finished = this.finished;
        ObservableValue alphaState = this.alphaState;
        Painter2 toPainter = this.toPainter;
        if (finished) {
            drawLayer(specMarker, toPainter, ((Number) alphaState.getValue()).floatValue());
            return;
        }
        long uptimeMillis = SystemClock.uptimeMillis();
        // The clock starts at the first draw, not at construction, so a painter created early
        // still plays the whole fade.
        if (this.startTimeMillis == -1) {
            this.startTimeMillis = uptimeMillis;
        }
        // Example: with durationMillis 200, 50 ms after the first draw gives 0.25; past 200 ms the
        // raw value exceeds 1, which decides finished, while the clamped copy keeps the alpha
        // within range.
        float fraction = ((float) (uptimeMillis - this.startTimeMillis)) / this.durationMillis;
        float clamp = kotlin.ranges.RangesKt.coerceIn(fraction, 0.0F, 1.0F);
        // The target alpha grows linearly up to the current alpha; with alpha 1.0 and fraction
        // 0.25 it is 0.25.
        float alpha3 = clamp * ((Number) alphaState.getValue()).floatValue();
        // With reverse set, the source fades out by the same amount (0.75 in that example);
        // otherwise it stays at full alpha under the target.
        if (this.reverse) {
            alpha2 = ((Number) alphaState.getValue()).floatValue();
            alpha = alpha2 - alpha3;
        } else {
            alpha = ((Number) alphaState.getValue()).floatValue();
        }
        this.finished = fraction >= 1.0F;
        // The source is drawn first, so the target layer lands on top of it.
        drawLayer(specMarker, this.fromPainter, alpha);
        drawLayer(specMarker, toPainter, alpha3);
        if (this.finished) {
            this.fromPainter = null;
        } else {
            ObservableValue counter = this.stepCounter;
            counter.setValue(((Number) counter.getValue()).intValue() + 1);
        }
    }

    /**
     * Skips a null painter or a non-positive alpha. The destination size is the intrinsic size
     * multiplied per axis by scaleSpec.computeScale, e.g. 200x100 with scale 0.5x0.5 becomes
     * 100x50; if either size equals the special constant, the canvas size is used unchanged.
     */
    public final void drawLayer(DrawScope specMarker, Painter2 painter2, float alpha) {
        if (painter2 != null && !(alpha <= 0.0F)) {
            DrawCanvas drawCanvas = (DrawCanvas) specMarker;
            Canvas3 canvas = drawCanvas.getCanvas();
            long canvasSize = canvas.getSize();
            long intrinsicSize = painter2.getIntrinsicSize();
            long destSize;
            if (intrinsicSize == 9205357640488583168L || intrinsicSize == 9205357640488583168L || (canvasSize == 9205357640488583168L || canvasSize == 9205357640488583168L)) {
                destSize = canvasSize;
            } else {
                long scale = this.scaleSpec.computeScale(intrinsicSize, canvasSize);
                destSize = SizeKt.Size(TimestampValue.getWidth(intrinsicSize) * TimestampValue.getWidth(scale), TimestampValue.getHeight(intrinsicSize) * TimestampValue.getHeight(scale));
            }
            ObservableValue colorFilterState = this.colorFilterState;
            // A canvas size equal to the special constant gives nothing to center against, so the
            // painter draws without insets.
            if (canvasSize == 9205357640488583168L || canvasSize == 9205357640488583168L) {
                painter2.draw(specMarker, destSize, alpha, (ColorFilter2) colorFilterState.getValue());
            } else {
                // Center the painter inside the canvas by insetting on each side
                float widthDiff = TimestampValue.getWidth(canvasSize) - TimestampValue.getWidth(destSize);
                float f = 2;
                // Example: canvas 100x80 and destination 60x40 give insets of 20 horizontally and
                // 20 vertically on each side.
                float dx0 = widthDiff / f;
                float dy0 = (TimestampValue.getHeight(canvasSize) - TimestampValue.getHeight(destSize)) / f;
                canvas.inset(dx0, dy0, dx0, dy0);
                painter2.draw(specMarker, destSize, alpha, (ColorFilter2) colorFilterState.getValue());
                // Applying the negated insets restores the canvas bounds, so the next layer is not
                // drawn inside this one's insets.
                float negDx0 = -dx0;
                float negDy0 = -dy0;
                canvas.inset(negDx0, negDy0, negDx0, negDy0);
            }
        }
    }

    /**
     * A null painter counts as 0, which does not match the special constant, so it takes part in
     * the comparison. When both sizes are set the result is the per-axis maximum, e.g. 100x50 and
     * 80x120 yield 100x120.
     */
    @Override
    public final long getIntrinsicSize() {
        long intrinsicSize;
        Painter2 painter2 = this.fromPainter;
        if (painter2 != null) {
            intrinsicSize = painter2.getIntrinsicSize();
        } else {
            intrinsicSize = 0;
        }
        long intrinsicSize2;
        Painter2 painter22 = this.toPainter;
        if (painter22 != null) {
            intrinsicSize2 = painter22.getIntrinsicSize();
        } else {
            intrinsicSize2 = 0;
        }
        boolean specified = intrinsicSize != 9205357640488583168L;
        boolean specified2 = intrinsicSize2 != 9205357640488583168L;
        if (specified && specified2) {
            float max = Math.max(TimestampValue.getWidth(intrinsicSize), TimestampValue.getWidth(intrinsicSize2));
            float max2 = Math.max(TimestampValue.getHeight(intrinsicSize), TimestampValue.getHeight(intrinsicSize2));
            return SizeKt.Size(max, max2);
        }
        // With allowFallback, a single set size is returned on its own; without it, or with
        // neither size set, the special constant is returned.
        if (this.allowFallback) {
            if (specified) {
                return intrinsicSize;
            }
            if (specified2) {
                return intrinsicSize2;
            }
        }
        long j = 9205357640488583168L;
        return j;
    }

    @Override
    public final void applyAlpha(float alpha) {
        Float val = alpha;
        // Becomes the maximum alpha that onDraw scales both layers against.
        this.alphaState.setValue(val);
    }

    @Override
    public final void applyColorFilter(ColorFilter2 colorFilter) {
        this.colorFilterState.setValue(colorFilter);
    }
}
