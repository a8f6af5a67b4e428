package com.ralvovo.imagephotogallery

import kotlinx.coroutines.CoroutineScope

/**
 * Invokes the owner's start handler in [scope] with the captured value.
 */
internal class EmitValueContinuation(
    private val owner: GestureNode,
    private val timeoutMillis: Long,
) {
    suspend fun run(scope: CoroutineScope) {
        // The timeout reaches onStart as a TimeValue, alongside the caller's scope.
        owner.onStart.invoke(scope, TimeValue(timeoutMillis))
    }
}
