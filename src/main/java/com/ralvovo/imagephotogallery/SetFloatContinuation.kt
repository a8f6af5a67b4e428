package com.ralvovo.imagephotogallery

suspend fun setFloatContinuation(
    floatTarget: FloatSource,
    value: Float,
    floatend: FloatTarget
) {
    // Only the ValueHolder type is checked at runtime; its type arguments are not.
    val animatable = floatTarget.animatable as ValueHolder<Float, AnimationVector1D>
    animatable.animateTo(value, floatend)
}
