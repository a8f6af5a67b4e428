/*
 * Wraps a press event in a ProxyWrapper and emits it on the node's emitter; does nothing when the
 * emitter is null.
 */
package com.ralvovo.imagephotogallery

suspend fun ClickableElementNode.flowCollectSuspendLambda(interaction: PressEvent) {
    emitter?.let { bus ->
        val wrapper = ProxyWrapper(interaction)
        (bus as EventBus).emitEvent(wrapper)
    }
}
