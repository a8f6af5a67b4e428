package com.ralvovo.imagephotogallery;

import android.view.Choreographer;

import java.util.ArrayList;

/**
 * The one callback a FrameDispatcher posts to both its handler and its choreographer: either way
 * it runs the queued tasks; on a frame it also runs the callbacks waiting for that frame.
 */
public final class DispatchCallback implements Runnable, Choreographer.FrameCallback {
    public final FrameDispatcher dispatcher;

    public DispatchCallback(FrameDispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }

    @Override
    public void doFrame(long frameTimeNanos) {
        dispatcher.handler.removeCallbacks(this);
        FrameDispatcher.drainTasks(dispatcher);
        ArrayList callbacks;
        synchronized (dispatcher.lock) {
            if (!dispatcher.frameCallbackPosted) {
                return;
            }
            dispatcher.frameCallbackPosted = false;
            // The two lists swap, so callbacks added while these run wait for the next frame.
            callbacks = dispatcher.frameCallbacks;
            dispatcher.frameCallbacks = dispatcher.spareFrameCallbacks;
            dispatcher.spareFrameCallbacks = callbacks;
        }
        for (int i = 0; i < callbacks.size(); i++) {
            ((Choreographer.FrameCallback) callbacks.get(i)).doFrame(frameTimeNanos);
        }
        callbacks.clear();
    }

    @Override
    public void run() {
        FrameDispatcher.drainTasks(dispatcher);
        synchronized (dispatcher.lock) {
            // With no frame callbacks waiting, the frame request is withdrawn.
            if (dispatcher.frameCallbacks.isEmpty()) {
                dispatcher.choreographer.removeFrameCallback(this);
                dispatcher.frameCallbackPosted = false;
            }
        }
    }
}
