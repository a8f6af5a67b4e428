package com.ralvovo.imagephotogallery

/**
 * Shows holder in loader while it runs: the holder stays current until it is closed, then the
 * loader shows nothing again.
 */
class StateCollector(
    private val loader: StateLoader,
    private val holder: CloseableHolder,
    @Suppress("UNUSED_PARAMETER") completion: Any?
) : suspend () -> Unit {
    override suspend fun invoke() {
        loader.currentState.setValue(holder)
        try {
            holder.scope.receive()
        } finally {
            loader.currentState.setValue(null)
        }
    }
}
