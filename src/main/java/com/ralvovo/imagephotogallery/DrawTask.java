/*
 * A zero-argument Kotlin lambda that captures a hit-dispatch request and runs it later. When
 * invoked, it finds the next node of the measurer's kind, starting from the captured node. It then
 * passes that node and every other captured value to the renderer's dispatchHit.
 */
package com.ralvovo.imagephotogallery;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DrawTask extends Lambda implements Function0 {

    public final NodeLink renderer;
    public final LayoutNode bounds;
    public final HitTester measurer;
    public final long startTime;
    public final DataBuffer2 listener;
    public final int layerIndex;
    public final boolean clip;
    public final float alpha;

    public DrawTask(
            NodeLink renderer,
            LayoutNode bounds,
            HitTester measurer,
            long startTime,
            DataBuffer2 listener,
            int layerIndex,
            boolean clip,
            float alpha
    ) {
        // Arity 0 matches Function0, which takes no arguments.
        super(0);
        this.renderer = renderer;
        this.bounds = bounds;
        this.measurer = measurer;
        this.startTime = startTime;
        this.listener = listener;
        this.layerIndex = layerIndex;
        this.clip = clip;
        this.alpha = alpha;
    }

    @Override
    public final Object invoke() {
        // The kind is read when the task runs, not when it is built.
        int state = measurer.getKind();
        LayoutNode filtered = AppSettings2.nextOfKind(bounds, state);
        // The last argument is always false for this task.
        renderer.dispatchHit(
                filtered,
                measurer,
                startTime,
                listener,
                layerIndex,
                clip,
                alpha,
                false
        );
        // Function0 must return an object, so Unit stands in for no result.
        return Unit.INSTANCE;
    }
}
