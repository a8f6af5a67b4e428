package com.ralvovo.imagephotogallery

import androidx.compose.animation.core.AnimationScope
import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.DecayAnimationSpec
import androidx.compose.animation.core.animateDecay
import kotlin.math.abs

/**
 * Decays a snapping fling toward targetOffset: each frame scrolls by the change since the last one
 * and reports what was consumed to onStep; the decay stops at the target, or when the scroll
 * takes noticeably less than asked (an edge). The result holds the offset still left to the
 * target and the animation state.
 */
object DecayAnimator {
    @JvmStatic
    suspend fun animate(
        scope: FlingDecayAnimation,
        targetOffset: Float,
        cancelOffset: Float,
        state: AnimationState<Float, AnimationVector1D>,
        spec: DecayAnimationSpec<Float>,
        onStep: Function1<Any?, Any?>,
    ): FloatPair {
        var previousValue = 0f
        fun AnimationScope<Float, AnimationVector1D>.consumeDelta(delta: Float) {
            val consumed = scope.computeStep(delta)
            onStep.invoke(consumed)
            if (abs(delta - consumed) > 0.5f) cancelAnimation()
        }
        state.animateDecay(spec, state.velocity != 0f) {
            if (abs(value) >= abs(targetOffset)) {
                val finalValue = if (targetOffset > 0) value.coerceAtMost(targetOffset) else value.coerceAtLeast(targetOffset)
                consumeDelta(finalValue - previousValue)
                cancelAnimation()
                previousValue = finalValue
            } else {
                consumeDelta(value - previousValue)
                previousValue = value
            }
        }
        return FloatPair(targetOffset - previousValue, state)
    }
}
