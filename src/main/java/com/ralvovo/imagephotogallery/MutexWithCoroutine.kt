/*
 * Runs a suspending block while holding the channel's mutex. Before locking, it registers the
 * caller's job with the channel as a ResultPair. After the block, it clears that pair as the
 * current owner and then releases the lock.
 */
package com.ralvovo.imagephotogallery

import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.Job

internal class MutexWithCoroutine(
        private val value: StateFactory,
        private val state: CoroutineChannel,
        private val reference: suspend () -> Any) {

    suspend fun execute(): Any {
        // A coroutine context without a Job ends in NullPointerException.
        return coroutineContext[Job]?.let { job ->
            val currentContext = ResultPair(value, job)

            state.register(currentContext)

            val lock = with(state) { mutex }

            lock.lock()
            try {
                return reference()
            } finally {
                // Clear the active owner only if it is still this context
                with(state) {
                    while (!currentOwner.compareAndSet(currentContext, null) && currentOwner.get() == currentContext);
                }
                // Unlocking comes last, so the owner cleanup stays inside the locked section.
                lock.unlock()
            }
        } ?: throw NullPointerException()
    }
}
