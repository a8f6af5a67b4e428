/*
 * Cancels the source job and waits for it to finish, then emits a press at an offset built from
 * delayMillis, followed by the matching release. lastEvent holds that release only while the press
 * is being emitted.
 */
package com.ralvovo.imagephotogallery

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.ui.geometry.Offset
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin

class DelayedEmitter(
    private val source: Job,
    private val delayMillis: Long,
    private val collector: MutableInteractionSource
) {
    private var lastEvent: PressInteraction.Release? = null

    suspend fun emitWithDelay() {
        source.cancelAndJoin()
        val flow = PressInteraction.Press(Offset(delayMillis))
        val event = PressInteraction.Release(flow).also { lastEvent = it }
        collector.emit(flow)
        lastEvent = null
        collector.emit(event)
    }
}
