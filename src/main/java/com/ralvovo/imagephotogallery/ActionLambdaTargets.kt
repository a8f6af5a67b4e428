package com.ralvovo.imagephotogallery

import androidx.compose.runtime.MutableState

/*
 * Plain stand-ins of the receivers some ActionLambda kinds work on (engine internals nothing in
 * the app builds yet), so those kinds compile: only the members ActionLambda uses.
 */

/** Holds one value to read. */
interface ValueCell {
    val value: Any?
}

/** Holds a lazily computed value. */
interface LazyValueOwner {
    val lazyValue: Lazy<Any?>
}

/** Writing the signal's state invalidates whatever reads it. */
interface InvalidationTrigger {
    val signal: MutableState<Unit>
}

/** Receives one callback. */
interface CallbackTarget {
    fun onCallback()
}

/** Dispatches pending on-positioned callbacks; scheduled marks a pending dispatch. */
interface PositionedDispatcher {
    var scheduled: Any?
    fun dispatch()
}

/** An item's animation state: whether it runs, the animation to stop, and a pending-update flag. */
interface ItemAnimationState {
    val isActive: androidx.compose.runtime.State<*>
    val animation: android.graphics.drawable.Animatable?
    var needsUpdate: Boolean
}

/** Owns a coroutine scope that is cancelled with it. */
interface ScopeCarrier {
    val scope: kotlinx.coroutines.CoroutineScope
}

/** Makes a new instance on each call. */
interface InstanceFactory {
    fun create(): Any?
}
