package com.ralvovo.imagephotogallery

/**
 * Suspends on the registrar's client and returns its API status.
 */
private suspend fun awaitApiStatus(source: AttributionRegistrar): Any? =
    source.client.getApiStatus()
