@file:OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)

package com.ralvovo.imagephotogallery

import java.util.Timer
import java.util.TimerTask
import kotlin.coroutines.Continuation
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.Delay
import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.Job
import kotlin.coroutines.cancellation.CancellationException

/*
 * Plain stand-ins of kotlinx.coroutines internals (TimeoutCoroutine, ScopeCoroutine,
 * CompletedExceptionally, TimeoutCancellationException's coroutine field, the context's Delay), so
 * the flattened timeout code compiles. They keep one completion state; they do not cancel a
 * block that is still running when the timeout fires.
 */

/** A failed completion state: the cause and whether it was already handled. */
class ExceptionalCompletion(@JvmField val cause: Throwable, @JvmField val handled: Boolean)

/** Thrown when a timeout job's time ran out; coroutine names the job that timed out. */
class TimeoutCancellation(message: String, @JvmField val coroutine: Any?) : CancellationException(message)

/** Runs a block as the completion of an outer continuation, keeping its first completion state. */
open class ScopeCoroutine(@JvmField val uCont: Continuation<Any?>) : Continuation<Any?> {
    override val context: CoroutineContext get() = uCont.context
    @JvmField val job: CompletableJob = Job()
    private var completed = false
    private var state: Any? = null

    /** Records proposed as the final state unless one is set already; returns the final state. */
    @Synchronized
    fun makeCompletingOnce(proposed: Any?): Any? {
        if (!completed) {
            completed = true
            state = proposed
            job.complete()
        }
        return state
    }

    @Synchronized
    fun isCompleted(): Boolean = completed

    override fun resumeWith(result: Result<Any?>) {
        val (wasCompleted, state) = synchronized(this) {
            isCompleted() to makeCompletingOnce(result.fold({ it }, { ExceptionalCompletion(it, false) }))
        }
        if (!wasCompleted) {
            uCont.resumeWith(if (state is ExceptionalCompletion) Result.failure(state.cause) else Result.success(state))
        }
    }
}

/** A scope whose block is given timeMillis; run() ends it with a TimeoutCancellation. */
class TimeoutJob(@JvmField val timeMillis: Long, @JvmField val continuation: Continuation<Any?>) :
    ScopeCoroutine(continuation), Runnable {
    override fun run() {
        if (isCompleted()) return
        val cause = TimeoutCancellation("Timed out waiting for $timeMillis ms", this)
        resumeWith(Result.failure(cause))
    }
}

/** Start and state helpers used by the timeout and scope code. */
object JobStateIntrinsics {
    /** Never returned by these stand-ins: completion does not wait for children. */
    @JvmField val completingWaitingChildren: Any = Any()

    @Suppress("UNCHECKED_CAST")
    fun startWrapped(block: BinaryFunction, receiver: Any?, completion: Continuation<Any?>): Any? =
        (block as suspend Any?.() -> Any?).startCoroutineUninterceptedOrReturn(receiver, completion)

    fun unboxState(state: Any?): Any? = state
}

/** Finds the Delay of a context: its dispatcher's when it has one, else a timer thread. */
object KotlinSupport {
    fun delayOf(context: CoroutineContext): Delay = context[ContinuationInterceptor] as? Delay ?: TimerDelay

    private object TimerDelay : Delay {
        private val timer by lazy { Timer("timeout", true) }

        override fun scheduleResumeAfterDelay(timeMillis: Long, continuation: kotlinx.coroutines.CancellableContinuation<Unit>) {
            invokeOnTimeout(timeMillis, Runnable { continuation.resumeWith(Result.success(Unit)) }, continuation.context)
        }

        override fun invokeOnTimeout(timeMillis: Long, block: Runnable, context: CoroutineContext): DisposableHandle {
            val task = object : TimerTask() {
                override fun run() = block.run()
            }
            timer.schedule(task, timeMillis)
            return DisposableHandle { task.cancel() }
        }
    }
}

/** Completion hooks for the stand-in scopes. */
object JobHelpers {
    fun invokeOnCompletion(scope: ScopeCoroutine, onCancelling: Boolean, handler: (Throwable?) -> Unit): DisposableHandle =
        scope.job.invokeOnCompletion(onCancelling, true, handler)
}

/** Disposes handle when the job it is registered on completes. */
class DisposeHandler(@JvmField val handle: DisposableHandle, @JvmField val kind: Int) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        handle.dispose()
    }
}
