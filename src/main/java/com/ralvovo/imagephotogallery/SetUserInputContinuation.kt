/*
 * Scrolls the host's scroll state at user-input priority, using a scroll block built from the
 * session id.
 */
package com.ralvovo.imagephotogallery

class SetUserInputContinuation(private val viewModel: ScrollHost, private val sessionId: Long) {
    @Suppress("unused")
    suspend fun invoke(scope: CoroutineScope2) {
        viewModel.scrollState.scroll(ScrollPriority.UserInput, ProgressSuspendLambda(sessionId))
    }
}
