/*
 * Decodes a bitmap for a request and delivers the outcome on the main dispatcher through a
 * CropResultLambda. State 0 checks that the scope is active, decodes at the request's target width
 * and height, checks again, and then transforms the bitmap. It packs the transformed bitmap, the
 * decoded rotation, the original size and two flags into a BitmapLoadResult. If the scope is
 * inactive before or after decoding, it returns without delivering anything. Any Exception caught
 * in state 0, or on a resume into state 1, becomes a failed result with a null bitmap, zero
 * values, false flags and the exception; that result is delivered through state 2.
 */
package com.ralvovo.imagephotogallery

import android.graphics.Bitmap

class BitmapLoadCoroutine(
    @JvmField val request: BitmapLoadRequest,
    completion: CoroutineContinuation?
) : CoroutineLambda(2, completion), BinaryFunction {
    @JvmField
    var label = 0

    @JvmField
    var scopeArg: Any? = null

    override fun create(value: Any?, completion: CoroutineContinuation): CoroutineContinuation {
        val coroutine = BitmapLoadCoroutine(request, completion)
        coroutine.scopeArg = value
        return coroutine
    }

    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1 as TaskScope, p2 as CoroutineContinuation) as BitmapLoadCoroutine).invokeSuspend(Unit)

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = CoroutineState.COROUTINE_SUSPENDED
        val loadRequest = request
        val uri = loadRequest.uri
        val done = Unit
        val errorThrowable: Exception
        when (label) {
            0 -> {
                Results.throwOnFailure(result)
                val scope = scopeArg as TaskScope
                // This try covers the decode, the transform and the first hand-off to the main
                // dispatcher. An exception from any of them, including the hand-off, turns into a
                // failed result instead of escaping.
                errorThrowable = try {
                    if (!JobChecks.isScopeActive(scope)) {
                        return done
                    }
                    val context = loadRequest.context
                    val decoded = BitmapDecoder.decode(context, uri, loadRequest.targetWidth, loadRequest.targetHeight)
                    if (JobChecks.isScopeActive(scope)) {
                        val transformed = BitmapDecoder.transform(decoded.bitmap as Bitmap, context, uri)
                        val loaded = BitmapLoadResult(
                            loadRequest.uri,
                            transformed.bitmap as Bitmap,
                            decoded.rotation,
                            transformed.originalImageSize,
                            transformed.strictMode,
                            transformed.highQuality,
                            null
                        )
                        // The label is set before the hand-off so that a resume lands in state 1,
                        // where a failure reported by the delivery is still turned into a failed
                        // result.
                        label = 1
                        // Delivers the result on the main dispatcher
                        val switched = CoroutineContextHelpers.switchContext(
                            MainDispatcherHolder.dispatcher,
                            CropResultLambda(loadRequest, loaded, null),
                            this
                        )
                        if (switched === suspended) {
                            return suspended
                        }
                    }
                    return done
                } catch (e: Exception) {
                    e
                }
            }
            // State 1 is resumed after a successful delivery. A failure carried by the resume
            // value is caught here and falls through to deliver a failed result.
            1 -> errorThrowable = try {
                Results.throwOnFailure(result)
                return done
            } catch (e: Exception) {
                e
            }
            // State 2 is resumed after a failure was delivered. An exception here is not caught,
            // so it propagates instead of triggering another delivery.
            2 -> {
                Results.throwOnFailure(result)
                return done
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        // Any failure is delivered as a result that carries the exception
        val failed = BitmapLoadResult(loadRequest.uri, null, 0, 0, false, false, errorThrowable)
        // Setting state 2 before the second hand-off keeps the failure from being delivered twice
        // on resume.
        label = 2
        val switched = CoroutineContextHelpers.switchContext(
            MainDispatcherHolder.dispatcher,
            CropResultLambda(loadRequest, failed, null),
            this
        )
        if (switched === CoroutineState.COROUTINE_SUSPENDED) {
            return suspended
        }
        return done
    }
}
