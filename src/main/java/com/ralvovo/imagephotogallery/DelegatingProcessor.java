/*
 * Hands every process call unchanged to its own FrameBuffer, created with the instance, passing
 * all four arguments to execute in the same order.
 */
package com.ralvovo.imagephotogallery;

public final class DelegatingProcessor extends ParagraphFactory {

    public final FrameBuffer frameBuffer = new FrameBuffer();

    public final void process(Dispatcher3 dispatcher3, SlotTableWriter options, CompositionTracker compositionTracker, CompositionErrorContext sink) {
        this.frameBuffer.execute(dispatcher3, options, compositionTracker, sink);
    }

}
