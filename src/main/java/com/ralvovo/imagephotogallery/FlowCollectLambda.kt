/*
 * Returns a coroutine block that calls collect on this factory with a ValueEmitter for target.
 */
package com.ralvovo.imagephotogallery

import kotlinx.coroutines.CoroutineScope

fun BaseFactory.flowCollectLambda(target: CollectTarget): suspend CoroutineScope.() -> Unit = {
    this@flowCollectLambda.collect(ValueEmitter(target, 1))
}
