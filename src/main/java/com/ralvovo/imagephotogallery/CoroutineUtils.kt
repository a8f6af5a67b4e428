@file:JvmName("CoroutineUtils")

package com.ralvovo.imagephotogallery

import androidx.compose.ui.MotionDurationScale
import kotlinx.coroutines.withContext

/** Motion scale of a fling when nothing else is given: animations keep their normal speed. */
object DefaultFractionProvider : MotionDurationScale {
    override val scaleFactor: Float
        get() = 1f
}

object FractionProviders {
    @JvmField
    val defaultProvider: DefaultFractionProvider = DefaultFractionProvider
}

/** Runs the decay of one fling with the given motion scale in its context. */
suspend fun runInContext(context: MotionDurationScale, coroutine: AnimateValueCoroutine): Float =
    withContext(context) { coroutine.run() }
