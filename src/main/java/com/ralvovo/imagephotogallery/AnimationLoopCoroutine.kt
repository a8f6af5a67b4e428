/*
 * Runs a per-frame loop for an animated element as a resumable state machine. In state 0 it reads
 * a frame scale from the scope's context, and in state 1 it restores that scale from frameClock
 * after resuming. Each pass builds a FrameCallback from the modifier and the scale and hands it to
 * the frame clock of this coroutine's own context. If that call suspends, the method returns, and
 * the resume re-enters at state 1. The loop ends with Unit once the scope is no longer active;
 * create copies the modifier and stores the scope so that invoke can start a fresh instance.
 */
package com.ralvovo.imagephotogallery

class AnimationLoopCoroutine(
    @JvmField val modifier: AnimatedElement,
    completion: CoroutineContinuation?
) : CoroutineLambda(2, completion), BinaryFunction {
    @JvmField
    var frameClock = 0f

    @JvmField
    var label = 0

    @JvmField
    var scopeArg: Any? = null

    override fun create(value: Any?, completion: CoroutineContinuation): CoroutineContinuation {
        val coroutine = AnimationLoopCoroutine(modifier, completion)
        coroutine.scopeArg = value
        return coroutine
    }

    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1 as TaskScope, p2 as CoroutineContinuation) as AnimationLoopCoroutine).invokeSuspend(Unit)

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = CoroutineState.COROUTINE_SUSPENDED
        val scale: Float
        val coroutineScope: TaskScope
        when (label) {
            0 -> {
                Results.throwOnFailure(result)
                coroutineScope = scopeArg as TaskScope
                // The scale is computed only once per run, and every later frame reuses this same
                // value.
                scale = ContinuousAnimation.frameScale(coroutineScope.coroutineContext)
            }
            1 -> {
                scale = frameClock
                coroutineScope = scopeArg as TaskScope
                Results.throwOnFailure(result)
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        // Waits for one frame after another while the scope stays active
        while (JobChecks.isScopeActive(coroutineScope)) {
            val callback = FrameCallback(modifier, scale)
            // The scope, scale and label are saved before the frame call, because a resume
            // rebuilds its locals from these fields. Without label = 1, a resume would start over
            // in state 0 and recompute the scale.
            scopeArg = coroutineScope
            frameClock = scale
            label = 1
            if (FrameClocks.clockOf(context).withFrame(callback, this) === suspended) {
                return suspended
            }
        }
        return Unit
    }
}
