package com.ralvovo.imagephotogallery

// Collects the store's data, passed through the repository's handler, into the repository's collector.
class FlowDataCollector(private val repository: DataHolder) {
    /**
     * Suspends while the store flow emits; each value passes the handler before the collector.
     */
    suspend fun run() {
        TransformedFlow(repository.store.data, ActionHandler(repository, null), 1)
            .collect(ActionCollector(repository, 3))
    }
}
