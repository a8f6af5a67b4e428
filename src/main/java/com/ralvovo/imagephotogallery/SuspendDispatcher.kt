/*
 * Holds one interaction and sends it into the interaction source each time dispatch is called.
 */
package com.ralvovo.imagephotogallery

import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.MutableInteractionSource

// Emits the payload to the collector.
class SuspendDispatcher(
    private val collector: MutableInteractionSource,
    private val event: Interaction
) {
    suspend fun dispatch() {
        collector.emit(event)
    }
}
