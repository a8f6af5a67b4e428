/*
 * Emits the stored interaction into the interaction source and, once that emission returns,
 * disposes the optional disposable; a null disposable is skipped.
 */
package com.ralvovo.imagephotogallery

import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.MutableInteractionSource

class CollectAndDispose(
    private val collector: MutableInteractionSource,
    private val flow: Interaction,
    private val disposable: Disposable3?
) {
    suspend fun collectAndDispose() {
        collector.emit(flow)
        disposable?.dispose()
    }
}
