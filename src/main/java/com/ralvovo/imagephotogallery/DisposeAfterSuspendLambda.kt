/*
 * Returns a coroutine block that emits workFlow to this interaction source and, once that emit
 * returns, disposes the handle if one was given.
 */
package com.ralvovo.imagephotogallery

import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.MutableInteractionSource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.DisposableHandle

fun MutableInteractionSource.disposeAfterSuspendLambda(
    workFlow: Interaction,
    disposable: DisposableHandle?
): suspend CoroutineScope.() -> Unit = {
    this@disposeAfterSuspendLambda.emit(workFlow)
    disposable?.dispose()
}
