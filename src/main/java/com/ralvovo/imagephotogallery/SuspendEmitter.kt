package com.ralvovo.imagephotogallery

/**
 * Each call to emit forwards the same payload to the collector.
 */
class SuspendEmitter(
    private val collector: CallbackMarker,
    private val event: EventPayload
) {
    suspend fun emit() {
        collector.emitEvent(event)
    }
}
