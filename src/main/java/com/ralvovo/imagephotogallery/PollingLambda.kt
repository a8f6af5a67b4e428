package com.ralvovo.imagephotogallery

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerInputChange

/**
 * Waits for a first down that happens at least the double-tap minimum time after [initial], then returns it.
 */
private suspend fun AwaitPointerEventScope.PollingLambda(initial: PointerInputChange): PointerInputChange {
    // awaitFirstDown is restricted to the pointer scope, so the scope is the receiver.
    val scope = this
    // Downs before this threshold are dropped and the loop keeps waiting. For example, with the
    // initial down at 1000 ms and a 40 ms minimum, only downs at 1040 ms or later are returned.
    val threshold = initial.uptimeMillis + scope.viewConfiguration.doubleTapMinTimeMillis
    while (true) {
        val observed = awaitFirstDown()
        if (observed.uptimeMillis >= threshold) {
            return observed
        }
    }
}
