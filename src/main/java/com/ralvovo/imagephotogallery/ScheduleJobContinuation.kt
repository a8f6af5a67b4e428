package com.ralvovo.imagephotogallery

/**
 * Collects the flow of [events] and hands every value to an [EventForwarder]
 * bound to [callbacks].
 */
internal class ScheduleJobContinuation(
    private val events: EventSource,
    private val callbacks: InteractionObserver,
) {

    /**
     * Throws ClassCastException unless events is an EventSourceImpl, the only type exposing flow
     * here.
     */
    suspend fun run() {
        (events as EventSourceImpl).flow.collect(EventForwarder(callbacks, 1))
    }
}
