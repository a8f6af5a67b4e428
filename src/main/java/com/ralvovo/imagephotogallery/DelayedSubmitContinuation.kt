/*
 * Submits a pending search once the view model is ready: runDelayedSubmit reads the pending query
 * and selection, runs the repository search on the repository's context when both are usable, and
 * marks the model submitted whenever it returns normally. DelayedSubmitContinuation starts that
 * function as a separate coroutine.
 */
package com.ralvovo.imagephotogallery

import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.startCoroutine
import kotlinx.coroutines.withContext

suspend fun SelectionViewModel.runDelayedSubmit() {
    awaitReady()
    val pair = pendingQuery()
    if (pair != null) {
        val query = pair.first as String
        val selection = pair.second as TextRange2

        val repository = searchRepository
        // An empty query or a collapsed selection submits nothing
        if (repository != null && query.isNotEmpty() && !TextRange2.isCollapsed(selection.packed)) {
            withContext(repository.context) {
                repository.runSearch { repository.search(query, selection.packed) }
            }
        }
    }
    // Reached whether or not a search ran, including when nothing was pending.
    isSubmitted = true
}

/**
 * Suspend block of the selection gesture (beside ClearFlagContinuation): starts the owner's
 * delayed submit; it does not suspend the caller.
 */
class DelayedSubmitContinuation(@JvmField val owner: SelectionViewModel, continuation: Continuation2?) :
    SuspendLambda(1, continuation), (Any?) -> Any? {

    override fun create(completion: Continuation2?): Continuation2 = DelayedSubmitContinuation(owner, completion)

    override fun invoke(p1: Any?): Any? =
        (create(p1 as Continuation2?) as DelayedSubmitContinuation).invokeSuspend(Unit)

    override fun invokeSuspend(result: Any?): Any? {
        val block: suspend () -> Unit = { owner.runDelayedSubmit() }
        // startCoroutine runs the block up to its first suspension and then returns; the
        // completion rethrows any failure through getOrThrow.
        block.startCoroutine(Continuation(EmptyCoroutineContext) { it.getOrThrow() })
        // Returns Unit at once, so the gesture's coroutine finishes without waiting for the
        // submit.
        return Unit
    }
}
