package com.ralvovo.imagephotogallery

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector1D

suspend fun setFloatContinuation(
    floatTarget: FloatSource,
    value: Float,
    floatend: AnimationSpec<Float>
) {
    // Only the Animatable type is checked at runtime; its type arguments are not.
    @Suppress("UNCHECKED_CAST")
    val animatable = floatTarget.animatedValue as Animatable<Float, AnimationVector1D>
    animatable.animateTo(value, floatend)
}
