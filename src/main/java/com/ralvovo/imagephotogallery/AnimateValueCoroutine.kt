package com.ralvovo.imagephotogallery

import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.DecayAnimationSpec
import androidx.compose.animation.core.animateDecay
import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Ref
import kotlin.math.abs

class AnimateValueCoroutine(
    private val targetValue: Float,
    private val spec: CoroutineFloatProvider,
    private val animationScope: FlingDecayAnimation,
) {

    suspend fun run(): Float {
        // Magnitudes up to 1 skip the decay and come back unchanged, so 0.5f or -1f are returned
        // as is.
        if (!abs(targetValue).run { this > 1f }) return targetValue

        val remainingVelocity = Ref.FloatRef()
        remainingVelocity.element = targetValue
        val lastValue = Ref.FloatRef()
        val state = AnimationState(initialValue = 0f, initialVelocity = targetValue)
        try {
            // The provider keeps its decay spec in continuation.
            @Suppress("UNCHECKED_CAST")
            val decaySpec = spec.continuation as DecayAnimationSpec<Float>
            state.animateDecay(decaySpec, false) {
                // Each frame scrolls by the change since the last one; when the scroll takes
                // noticeably less than asked (an edge), the decay stops.
                val delta = value - lastValue.element
                val consumed = animationScope.computeStep(delta)
                lastValue.element = value
                remainingVelocity.element = velocity
                if (abs(delta - consumed) > 0.5f) cancelAnimation()
            }
        } catch (e: CancellationException) {
            // A cancelled decay keeps the velocity the animation had reached.
            remainingVelocity.element = state.velocity
        }
        // Unless cancelled, this is whatever the frame block left in remainingVelocity.
        return remainingVelocity.element
    }
}
