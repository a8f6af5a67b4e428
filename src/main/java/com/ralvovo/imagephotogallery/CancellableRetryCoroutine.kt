package com.ralvovo.imagephotogallery

import java.util.concurrent.CancellationException
import kotlin.coroutines.CoroutineContext

// Repeats the action on the session while the context is active, waiting for the final pass after each run.
class CancellableRetryCoroutine(
    private val context: CoroutineContext,
    private val action: suspend (Session) -> Unit
) {
    suspend fun run(session: Session) {
        while (isActive(context)) {
            try {
                action(session)
                // The final notification follows every pass, whether it finished or was cancelled.
                SessionNotifier.notifyFinal(session, Result2.Final)
            } catch (error: CancellationException) {
                // Cancellation ends the loop only once the context itself is inactive. Otherwise
                // another pass starts.
                if (!isActive(context)) {
                    throw error
                }
                SessionNotifier.notifyFinal(session, Result2.Final)
            }
        }
    }
}
