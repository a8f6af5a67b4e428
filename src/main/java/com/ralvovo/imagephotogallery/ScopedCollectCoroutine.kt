package com.ralvovo.imagephotogallery

// Runs the block with a holder bound to the state and the scope's context.
class ScopedCollectCoroutine(
    private val block: suspend (MutableValueHolder) -> Unit,
    private val state: Provider2
) {
    /**
     * Each run makes a fresh holder bound to the caller's scope context.
     */
    suspend fun run(scope: CoroutineScope2) {
        val source = MutableValueHolder(state, scope.coroutineContext)
        block(source)
    }
}
