package com.ralvovo.imagephotogallery

class CollectAndDispose(
    private val collector: CallbackMarker,
    private val flow: FlowEvent,
    private val disposable: Disposable3?
) {
    suspend fun collectAndDispose() {
        collector.emitEvent(flow)
        // Runs only after the emit returns. A null disposable is skipped.
        disposable?.dispose()
    }
}
