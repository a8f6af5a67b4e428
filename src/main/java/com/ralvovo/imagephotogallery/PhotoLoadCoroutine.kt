/*
 * Starts a PhotoLoadTask for the request and loader as an async child of the given scope on the
 * immediate main dispatcher. It awaits that child and returns the awaited value as this
 * coroutine's own result. State 0 starts the child and awaits it. State 1 receives the value after
 * a suspension and rethrows it if it carries a failure. create copies the request and loader and
 * stores the scope, so each invoke runs a fresh instance.
 */
package com.ralvovo.imagephotogallery

class PhotoLoadCoroutine(
    completion: CoroutineContinuation?,
    @JvmField val request: PhotoRequest,
    @JvmField val loader: PhotoLoader
) : CoroutineLambda(2, completion), BinaryFunction {
    @JvmField
    var label = 0

    @JvmField
    var scopeArg: Any? = null

    override fun create(value: Any?, completion: CoroutineContinuation): CoroutineContinuation {
        val coroutine = PhotoLoadCoroutine(completion, request, loader)
        coroutine.scopeArg = value
        return coroutine
    }

    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1 as TaskScope, p2 as CoroutineContinuation) as PhotoLoadCoroutine).invokeSuspend(Unit)

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = CoroutineState.COROUTINE_SUSPENDED
        var current = result
        when (label) {
            0 -> {
                Results.throwOnFailure(current)
                val coroutineScope = scopeArg as TaskScope
                // Starts the load on the immediate main dispatcher and waits for its result
                val deferred = CoroutineContextHelpers.startAsync(
                    coroutineScope,
                    MainDispatcherHolder.dispatcher.immediate,
                    null,
                    PhotoLoadTask(null, request, loader),
                    2
                )
                label = 1
                // If await returns without suspending, the value goes straight to the return below
                // and never passes through state 1.
                current = deferred.await(this)
                if (current === suspended) {
                    return suspended
                }
            }
            1 -> Results.throwOnFailure(current)
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        // In both paths current holds the awaited load result, which is passed back to the caller
        // unchanged.
        return current
    }
}
