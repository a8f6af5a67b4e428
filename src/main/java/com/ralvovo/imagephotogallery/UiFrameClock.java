package com.ralvovo.imagephotogallery;

import android.view.Choreographer;

/**
 * Plain stand-in of Compose's Android frame clock: the choreographer frames come from and the
 * dispatcher whose frame callbacks run on them.
 */
public final class UiFrameClock {
    public final Choreographer choreographer;
    public final FrameDispatcher dispatcher;

    public UiFrameClock(Choreographer choreographer, FrameDispatcher dispatcher) {
        this.choreographer = choreographer;
        this.dispatcher = dispatcher;
    }
}
