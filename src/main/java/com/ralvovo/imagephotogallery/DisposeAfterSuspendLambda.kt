package com.ralvovo.imagephotogallery

import kotlinx.coroutines.CoroutineScope

/**
 * dispose runs only after emitEvent returns; a throw skips it.
 */
fun CallbackMarker.disposeAfterSuspendLambda(
    workFlow: MarkerEvent,
    disposable: Disposable?
): suspend CoroutineScope.() -> Unit = {
    (this@disposeAfterSuspendLambda as EventCallbackMarker).emitEvent(workFlow)
    disposable?.dispose()
}
