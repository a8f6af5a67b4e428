/*
 * Handles one press for a PressTracker. It launches a PressStartTask with the press position,
 * suspends on the press scope's awaitRelease, and then launches a PressEndTask with the Boolean
 * that call produced. Both tasks go into the stored scope with no extra context and the argument
 * 3, and their launch results are ignored. invoke unpacks the press scope, the packed pointer
 * offset and the continuation into a new instance and runs it from state 0.
 */
package com.ralvovo.imagephotogallery

class ConditionalActionCoroutine(
    @JvmField val scope: TaskScope,
    @JvmField val condition: PressTracker,
    @JvmField val key: PressHandler,
    completion: CoroutineContinuation?
) : CoroutineLambda(3, completion), TernaryFunction {
    @JvmField
    var label = 0

    @JvmField
    var pressScope: PressScope? = null

    @JvmField
    var offset = 0L

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val press = p1 as PressScope
        val position = (p2 as PointerOffset).packedValue
        val continuation = p3 as CoroutineContinuation
        val coroutine = ConditionalActionCoroutine(scope, condition, key, continuation)
        coroutine.pressScope = press
        coroutine.offset = position
        return coroutine.invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = CoroutineState.COROUTINE_SUSPENDED
        var current = result
        when (label) {
            0 -> {
                Results.throwOnFailure(current)
                val press = pressScope
                val position = offset
                // Reports the press start, then waits until the press is released or cancelled
                CoroutineContextHelpers.launchTask(scope, null, null, PressStartTask(condition, position, key, null), 3)
                label = 1
                // The !! throws if pressScope was never set, which happens only when the instance
                // is not started through invoke.
                current = press!!.awaitRelease(this)
                if (current === suspended) {
                    return suspended
                }
            }
            1 -> Results.throwOnFailure(current)
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        // The await result, whether returned directly or passed in on resume, must be a Boolean;
        // it is forwarded as the released flag to PressEndTask.
        val released = current as Boolean
        CoroutineContextHelpers.launchTask(scope, null, null, PressEndTask(condition, released, key, null), 3)
        return Unit
    }
}
