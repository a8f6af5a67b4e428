/*
 * Runs PrefetchController.runPrefetch once for the stored controller and returns Unit when it
 * finishes. create ignores the scope value because the body never uses it. State 0 makes the call,
 * and state 1 handles the resume by rethrowing a failure.
 */
package com.ralvovo.imagephotogallery

class PrefetchCoroutine(
    @JvmField val prefetchScope: PrefetchController,
    completion: CoroutineContinuation?
) : CoroutineLambda(2, completion), BinaryFunction {
    @JvmField
    var label = 0

    override fun create(value: Any?, completion: CoroutineContinuation): CoroutineContinuation =
        PrefetchCoroutine(prefetchScope, completion)

    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1 as TaskScope, p2 as CoroutineContinuation) as PrefetchCoroutine).invokeSuspend(Unit)

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = CoroutineState.COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                Results.throwOnFailure(result)
                // The label is set before the call, so a resume enters state 1 instead of running
                // the prefetch again.
                label = 1
                if (PrefetchController.runPrefetch(prefetchScope, this) === suspended) {
                    return suspended
                }
            }
            1 -> Results.throwOnFailure(result)
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }
}
