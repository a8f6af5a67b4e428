package com.ralvovo.imagephotogallery

// Collects the store's data into the source's shared reference.
class ReferenceDataCollector(private val source: DataRepository) {
    /**
     * Suspends for as long as the store's data flow keeps emitting.
     */
    suspend fun run() {
        source.store.data.collect(ReferenceCollector(source.reference, 1))
    }
}
