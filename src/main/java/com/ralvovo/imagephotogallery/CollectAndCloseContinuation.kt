package com.ralvovo.imagephotogallery

import kotlin.coroutines.coroutineContext

/**
 * Waits for a frame of the context's frame clock, then collects the owner's
 * event flow, if there is one, into an [EventForwarder] bound to [collector].
 */
internal class CollectAndCloseContinuation(
    private val owner: AndroidPlatformTextInput,
    private val collector: AlbumCache
) {

    suspend fun run() {
        // Collection waits for the next frame. A null event flow then ends run without collecting
        // anything.
        FrameClocks.frameClockOf(coroutineContext).withFrame(FrameLambda(1, MultiTaskLambda(29)))
        val platform = owner.eventFlow() ?: return
        platform.collect(EventForwarder(collector, 0))
    }
}
