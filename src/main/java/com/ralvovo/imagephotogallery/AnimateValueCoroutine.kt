package com.ralvovo.imagephotogallery

import java.util.concurrent.CancellationException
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

        val remainingVelocity = MutableFloat()
        remainingVelocity.value = targetValue
        val lastValue = MutableFloat()
        val state = animationStateOf(0f, targetValue)
        try {
            val decaySpec = spec.decaySpec
            val frameBlock = AnimationFrameBlock(lastValue, animationScope, remainingVelocity, spec, 2)
            animateDecay(state, decaySpec, false, frameBlock)
        } catch (e: CancellationException) {
            // A cancelled decay keeps the velocity the animation had reached.
            remainingVelocity.value = state.velocity
        }
        // Unless cancelled, this is whatever the frame block left in remainingVelocity.
        return remainingVelocity.value
    }
}
