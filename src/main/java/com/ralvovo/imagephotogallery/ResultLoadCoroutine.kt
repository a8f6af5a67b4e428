package com.ralvovo.imagephotogallery

// Loads the request through the loader.
class ResultLoadCoroutine(private val loader: ResultLoader, private val request: LoadRequest) {
    /**
     * Returns the loader's result unchanged, and any failure reaches the caller.
     */
    suspend fun run(): Any? = loader.load(request)
}
