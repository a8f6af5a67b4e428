/*
 * Draws two arcs into the DrawScope it is invoked with: one in backgroundColor sweeping the
 * animated progress from 0, and one in fillColor over what is left of the circle minus a gap on
 * each side. The three AnimatedState values are read on every call. The scanRange call and both
 * draws run between begin on the draw context's session and the restore in the finally block.
 */
package com.ralvovo.imagephotogallery;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class ArcDrawAction
        implements Function1 {

    public final AnimatedState progressState;
    public final int direction;
    public final float startAngle;
    public final float gapAngle;
    public final AnimatedState offsetState;
    public final AnimatedState widthState;
    public final long fillColor;
    public final StrokeStyle brush;
    public final long backgroundColor;

    public ArcDrawAction(AnimatedState animatedState, int i, float f, float f2, AnimatedState animatedState2, AnimatedState animatedState3, long j, StrokeStyle stroke, long j2) {
        this.progressState = animatedState;
        this.direction = i;
        this.startAngle = f;
        this.gapAngle = f2;
        this.offsetState = animatedState2;
        this.widthState = animatedState3;
        this.fillColor = j;
        this.brush = stroke;
        this.backgroundColor = j2;
    }

    @Override
    public final Object invoke(Object obj) {
        long j = this.fillColor;
        StrokeStyle stroke = this.brush;
        long j2 = this.backgroundColor;
        DrawScope drawScope = (DrawScope) obj;
        // Progress is a fraction of a full turn, so 0.25 gives 90 degrees.
        float floatValue = ((Number) progressState.state.getValue()).floatValue() * 360.0f;
        float f = startAngle;

        // getSizeCenter packs two floats into one long, in the upper and the lower 32 bits.
        // gapAngle is added only when AngleUtils.equalInts reports that direction differs from 0
        // and the lower float is not greater than the upper one.
        if (!AngleUtils.equalInts(direction, 0) && !(Float.intBitsToFloat((int) (4294967295L & drawScope.getSizeCenter())) > Float.intBitsToFloat((int) (drawScope.getSizeCenter() >> 32)))) {
            f += gapAngle;
        }

        // the angle offset expressed in degrees relative to the circumference
        float f2 = f / (float) (drawScope.toPx(Float.intBitsToFloat((int) (drawScope.getSizeCenter() >> 32))) * Math.PI) * 360.0f;
        float floatValue2 = ((Number) offsetState.state.getValue()).floatValue();
        // Offset plus width is the single value passed to scanRange along with the center offset.
        float floatValue3 = floatValue2 + ((Number) widthState.state.getValue()).floatValue();
        long centerOffset = drawScope.getCenterOffset();
        ActionContext drawSize = drawScope.getDrawSize();
        // The saved value is read before begin so that the finally block can put it back even when
        // a draw throws.
        long savedValue = drawSize.getSavedValue();
        LifecycleActionContext lifecycleActionContext = drawSize.getSession();
        lifecycleActionContext.begin();
        try {
            ((MediaScanner) drawSize.scanner).scanRange(floatValue3, centerOffset);
            // Example: 90 degrees of progress and a computed gap of 10 give 100 and 360 - 90 - 20
            // = 250. min caps the gap at the progress sweep.
            GalleryRenderer.drawArc(drawScope, Math.min(floatValue, f2) + floatValue, 360.0f - floatValue - Math.min(floatValue, f2) * 2, j, stroke);
            GalleryRenderer.drawArc(drawScope, 0.0f, floatValue, j2, stroke);
        } finally {
            CanvasRestorer.clearAndSetValue(drawSize, savedValue);
        }
        return Unit.INSTANCE;
    }
}
