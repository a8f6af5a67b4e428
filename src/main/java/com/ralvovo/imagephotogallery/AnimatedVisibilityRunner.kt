package com.ralvovo.imagephotogallery

import androidx.compose.animation.core.withInfiniteAnimationFrameNanos
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The effect AnimatedVisibilityState launches while it is entering or exiting: a frame loop that
 * hands every frame time to ActionHandler's frame step, which advances the pending transitions.
 * transitionState may hold a time source that overrides the frame clock.
 */
class AnimatedVisibilityRunner(
    @JvmField val transitionState: ObservableValue,
    @JvmField val timeline: AnimatedVisibilityState,
    continuation: Any?
) : TwoArgFunction {

    override fun invoke(obj: Any?, obj2: Any?): Any? {
        val scope = obj as CoroutineScope
        @Suppress("UNCHECKED_CAST")
        val completion = obj2 as Continuation<Unit>
        val loop: suspend CoroutineScope.() -> Unit = {
            // The duration scale last seen; the first frame re-anchors the timeline anyway.
            val scale = FloatHolder()
            scale.value = 1f
            val frameStep = ActionHandler(transitionState, timeline, scale, this, 4)
            while (true) {
                withInfiniteAnimationFrameNanos<Any?> { frameTime: Long -> frameStep.invoke(frameTime) }
            }
        }
        return loop.startCoroutineUninterceptedOrReturn(scope, completion)
    }
}
