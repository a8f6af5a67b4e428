package com.ralvovo.imagephotogallery

import kotlinx.coroutines.coroutineScope

/**
 * Lets the owner track a gesture at the given position, but only while the
 * owner is enabled and has an event source.
 */
internal class PollSourceContinuation(
    private val owner: PressableNode
) {
    suspend fun invoke(target: RefreshTarget, timeout: TimeValue) {
        if (!owner.isEnabled) return
        val channel = owner.eventSource ?: return
        // coroutineScope keeps invoke suspended until every coroutine launched inside it finishes.
        coroutineScope {
            owner.trackPress(target, timeout.packedValue, channel)
        }
    }
}
