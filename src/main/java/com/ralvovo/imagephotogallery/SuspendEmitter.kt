/*
 * Sends its single fixed interaction into the mutable interaction source every time emit is
 * called, as a suspending call.
 */
package com.ralvovo.imagephotogallery

import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.MutableInteractionSource

class SuspendEmitter(
    private val collector: MutableInteractionSource,
    private val event: Interaction
) {
    suspend fun emit() {
        collector.emit(event)
    }
}
