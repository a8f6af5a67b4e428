package com.ralvovo.imagephotogallery

// Emits the payload to the collector.
class SuspendDispatcher(
    private val collector: CallbackMarker,
    private val event: DispatchPayload
) {
    /**
     * Each call emits the same payload again; nothing records that it was sent.
     */
    suspend fun dispatch() {
        collector.emitEvent(event)
    }
}
