/*
 * Animates the source's value back to zero with the given spec, suspending until that animation
 * ends.
 */
package com.ralvovo.imagephotogallery

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector1D

class ResetProgressCoroutine(
    private val source: FloatSource,
    private val target: AnimationSpec<Float>,
) {

    suspend fun run() {
        // The cast only holds when animatedValue is a Float Animatable.
        @Suppress("UNCHECKED_CAST")
        (source.animatedValue as Animatable<Float, AnimationVector1D>).animateTo(0f, target)
    }
}
