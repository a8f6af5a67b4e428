package com.ralvovo.imagephotogallery

/**
 * lastEvent holds the wrapper only while the bare flow is emitted. The wrapper is emitted second.
 */
class DelayedEmitter(
    private val source: JobHandle,
    private val delayMillis: Long,
    private val collector: CallbackMarker
) {
    private var lastEvent: ProxyWrapper? = null

    suspend fun emitWithDelay() {
        source.awaitReady()
        val flow = Flow(delayMillis)
        val event = ProxyWrapper(flow).also { lastEvent = it }
        collector.emitEvent(flow)
        lastEvent = null
        collector.emitEvent(event)
    }
}
