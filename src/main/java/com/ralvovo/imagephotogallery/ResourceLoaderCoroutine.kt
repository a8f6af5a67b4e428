/*
 * Collects the source emitter's events into a new ItemList2 through a MultiModeEmitter.
 */
package com.ralvovo.imagephotogallery

class ResourceLoaderCoroutine(private val source: EventSource) {
    suspend fun load() {
        val dest = ItemList2()
        source.getEmitter().getEvents()
            .collectTo(MultiModeEmitter(4, dest, source))
    }
}
