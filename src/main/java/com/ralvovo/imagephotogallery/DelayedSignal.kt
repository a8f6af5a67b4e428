package com.ralvovo.imagephotogallery

import kotlinx.coroutines.delay

// Waits out the tap timeout if the owner asks for it, then emits the event and stores it on the owner.
class DelayedSignal(
    private val owner: ClickableNode,
    private val delayMillis: Long,
    private val collector: CallbackMarker
) {
    suspend fun signal() {
        if (owner.isTapEnabled()) delay(ViewDefaults.TAP_TIMEOUT.toLong())
        val flow = Flow(delayMillis)
        collector.emitEvent(flow)
        // Set only after the emit returns, so lastFlow holds a flow the collector has already
        // received.
        owner.lastFlow = flow
    }
}
