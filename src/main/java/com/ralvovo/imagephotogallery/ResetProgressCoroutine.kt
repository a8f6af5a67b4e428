package com.ralvovo.imagephotogallery

class ResetProgressCoroutine(
    private val source: FloatSource,
    private val target: FloatTarget,
) {

    suspend fun run() {
        (source.animatedValue as AnimatedValue).animateTo(0f, target)
    }
}
