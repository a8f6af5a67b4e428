/*
 * Consumes drag events from a GestureUpdater's channel while the scope's context is active. For
 * each event it converts fixed horizontal and vertical distances to pixels with the updater's
 * density. It then calls GestureUpdater.baseOffset with the scroll target, the event and both
 * distances. State 1 means the coroutine was resumed from receive with an event as the result, and
 * state 2 means it was resumed from baseOffset and must fetch the next event. However the loop
 * ends, normally or by an exception, currentUpdate is reset to null.
 */
package com.ralvovo.imagephotogallery

class GestureUpdateCoroutine(
    @JvmField val gestureState: GestureUpdater,
    completion: CoroutineContinuation?
) : CoroutineLambda(2, completion), BinaryFunction {
    @JvmField
    var label = 0

    @JvmField
    var scopeArg: Any? = null

    override fun create(value: Any?, completion: CoroutineContinuation): CoroutineContinuation {
        val coroutine = GestureUpdateCoroutine(gestureState, completion)
        coroutine.scopeArg = value
        return coroutine
    }

    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1 as TaskScope, p2 as CoroutineContinuation) as GestureUpdateCoroutine).invokeSuspend(Unit)

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = CoroutineState.COROUTINE_SUSPENDED
        val state = label
        val gesture = gestureState
        var current = result
        val scope: TaskScope
        when (state) {
            0 -> {
                Results.throwOnFailure(current)
                scope = scopeArg as TaskScope
            }
            // States 1 and 2 defer throwOnFailure into the try below, so a failed resume still
            // clears currentUpdate.
            1, 2 -> scope = scopeArg as TaskScope
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        try {
            if (state != 0) {
                Results.throwOnFailure(current)
            }
            // After resuming from a receive the event is already at hand
            var haveEvent = state == 1
            while (true) {
                if (!haveEvent) {
                    if (!JobChecks.isContextActive(scope.coroutineContext)) {
                        break
                    }
                    val channel = gesture.events as EventChannel
                    scopeArg = scope
                    label = 1
                    val received = channel.receive(this)
                    if (received === suspended) {
                        return suspended
                    }
                    current = received
                }
                // This is cleared so that every later pass receives a fresh event before
                // processing.
                haveEvent = false
                val event = current as DragEvent
                // Density and the scroll target are read from the updater on each event, not once
                // per run.
                val x = (gesture.density as DensityScale).toPx(GestureDimensions.horizontalDistance)
                val y = (gesture.density as DensityScale).toPx(GestureDimensions.verticalDistance)
                val target = gesture.scrollTarget as ScrollTarget
                scopeArg = scope
                label = 2
                if (GestureUpdater.baseOffset(gesture, target, event, x, y, this) === suspended) {
                    return suspended
                }
            }
        } catch (e: Throwable) {
            // currentUpdate is cleared before rethrowing, which also covers cancellation thrown
            // from receive or baseOffset.
            gesture.currentUpdate = null
            throw e
        }
        gesture.currentUpdate = null
        return Unit
    }
}
