package com.ralvovo.imagephotogallery

/**
 * Loads one request; ResultLoadCoroutine calls it and returns its result unchanged.
 */
interface ResultLoader {
    suspend fun load(request: LoadRequest): Any?
}
