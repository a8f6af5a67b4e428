/*
 * Function1 that draws one frame for a Long argument. It passes the scope held in the shared
 * DrawState, along with the width, Seekable, Animatable and follow-up function captured at
 * construction, to FrameUtils.drawFrame.
 */
package com.ralvovo.imagephotogallery;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class FrameDrawer implements Function1 {
    public final DrawState state;
    public final float width;
    public final Seekable paint;
    public final Animatable path;
    public final Function1 next;

    public FrameDrawer(DrawState drawState, float width, Seekable seekable, Animatable animatable, Function1 function1) {
        this.state = drawState;
        this.width = width;
        this.paint = seekable;
        this.path = animatable;
        this.next = function1;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Object obj2 = this.state.scope;
        // state.scope is read at call time, so it has to be set before this function runs.
        Preconditions2.checkNotNull(obj2);
        FrameUtils.drawFrame((StateScope) obj2, ((Long) obj).longValue(), this.width, this.paint, this.path, this.next);
        return Unit.INSTANCE;
    }
}
