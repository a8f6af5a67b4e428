/*
 * Exposes the platform MeasurementManager's callback-based attribution calls as Kotlin suspend
 * functions that Java can call with an explicit Continuation. Each public method forwards to a
 * static Impl that takes the instance as its first argument. registerSource, registerTrigger and
 * getApiStatus wrap the caller's intercepted continuation in a cancellable one and hand it to the
 * manager as an OutcomeReceiver. They then return either the suspend marker or the finished value.
 * processRequest instead runs a SuspendCollector inside coroutineScope. The manager is fixed at
 * construction and shared by every call.
 */
package com.ralvovo.imagephotogallery;

import android.adservices.measurement.MeasurementManager;
import android.net.Uri;
import android.view.InputEvent;
import androidx.core.os.OutcomeReceiverKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CancellableContinuationImpl;
import kotlinx.coroutines.CoroutineScopeKt;

public abstract class MeasurementApi {
    /**
     * The platform manager that the Impls read. The constructor guarantees it is non-null.
     */
    public final MeasurementManager measurementManager;

    public MeasurementApi(MeasurementManager mMeasurementManager) {
        // A null manager is rejected here by throwing, so the Impls can dereference the field
        // without checks.
        Intrinsics.checkNotNullParameter(mMeasurementManager, "mMeasurementManager");
        this.measurementManager = mMeasurementManager;
    }

    public static Object deleteRegistrationsImpl(MeasurementApi measurementApi, DeletionRequest deletionRequest, Continuation<? super Unit> originalContinuation) {
        new CancellableContinuationImpl(IntrinsicsKt.intercepted(originalContinuation), 1).initCancellability();
        MeasurementManager manager = measurementApi.measurementManager;
        throw null;
    }

    public static Object getApiStatusImpl(MeasurementApi measurementApi, Continuation<? super Integer> originalContinuation) {
        // Resume mode 1 makes the continuation cancellable. initCancellability ties it to the
        // caller's job, so cancelling the caller also cancels the wait.
        CancellableContinuationImpl continuation = new CancellableContinuationImpl(IntrinsicsKt.intercepted(originalContinuation), 1);
        continuation.initCancellability();

        // NoOpFunction goes where the platform expects the executor for the callback. The receiver
        // resumes the continuation with the status or with the error.
        measurementApi.measurementManager.getMeasurementApiStatus(new NoOpFunction(1), OutcomeReceiverKt.asOutcomeReceiver(continuation));

        // getResult returns COROUTINE_SUSPENDED while the manager hasn't answered. If the receiver
        // has already fired, it returns the Integer status directly or throws the reported error.
        Object result = continuation.getResult();
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;

        return result;


    }

    public static Object registerSourceImpl(MeasurementApi measurementApi, Uri uri, InputEvent event, Continuation<? super Unit> originalContinuation) {
        CancellableContinuationImpl continuation = new CancellableContinuationImpl(IntrinsicsKt.intercepted(originalContinuation), 1);
        continuation.initCancellability();

        // Same pattern as getApiStatusImpl, with the uri and the input event passed through to the
        // platform.
        measurementApi.measurementManager.registerSource(uri, event, new NoOpFunction(1), OutcomeReceiverKt.asOutcomeReceiver(continuation));

        Object result = continuation.getResult();
        // When the call completes immediately, the platform's result is replaced by Unit.
        // Otherwise the suspend marker tells the caller to wait until the receiver resumes the
        // continuation.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    public static Object processRequestImpl(MeasurementApi measurementApi, SealedBase aSealedBase, Continuation<? super Unit> originalContinuation) {
        // coroutineScope returns only after the SuspendCollector block and every coroutine it
        // launches have finished. Any value it produces is dropped in favour of Unit.
        Object runSuspend = CoroutineScopeKt.coroutineScope(new SuspendCollector(measurementApi, null), originalContinuation);
        return runSuspend == CoroutineSingletons.COROUTINE_SUSPENDED ? runSuspend : Unit.INSTANCE;


    }

    public static Object registerTriggerImpl(MeasurementApi measurementApi, Uri uri, Continuation<? super Unit> originalContinuation) {
        CancellableContinuationImpl continuation = new CancellableContinuationImpl(IntrinsicsKt.intercepted(originalContinuation), 1);
        continuation.initCancellability();

        // A trigger needs only the uri and, unlike a source, no input event. Completion is handled
        // the same way as in registerSourceImpl.
        measurementApi.measurementManager.registerTrigger(uri, new NoOpFunction(1), OutcomeReceiverKt.asOutcomeReceiver(continuation));

        Object result = continuation.getResult();
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    public static Object registerWebSourceImpl(MeasurementApi measurementApi, WebSourceRequest webSourceRequest, Continuation<? super Unit> originalContinuation) {
        new CancellableContinuationImpl(IntrinsicsKt.intercepted(originalContinuation), 1).initCancellability();
        MeasurementManager manager = measurementApi.measurementManager;
        throw null;
    }

    public static Object registerWebTriggerImpl(MeasurementApi measurementApi, WebTriggerRequest webTriggerRequest, Continuation<? super Unit> originalContinuation) {
        new CancellableContinuationImpl(IntrinsicsKt.intercepted(originalContinuation), 1).initCancellability();
        MeasurementManager manager = measurementApi.measurementManager;
        throw null;
    }

    /**
     * The instance methods are overridable entry points. Each one passes this to its static Impl
     * along with the same arguments and continuation.
     */
    public Object registerTrigger(Uri uri, Continuation<? super Unit> continuation) {
        return registerTriggerImpl(this, uri, continuation);
    }

    public Object deleteRegistrations(DeletionRequest deletionRequest, Continuation<? super Unit> continuation) {
        return deleteRegistrationsImpl(this, deletionRequest, continuation);
    }

    /**
     * Resolves to the Integer status reported by the platform, or suspends until it arrives.
     */
    public Object getApiStatus(Continuation<? super Integer> continuation) {
        return getApiStatusImpl(this, continuation);
    }

    public Object processRequest(SealedBase aSealedBase, Continuation<? super Unit> continuation) {
        return processRequestImpl(this, aSealedBase, continuation);
    }

    public Object registerSource(Uri uri, InputEvent event, Continuation<? super Unit> continuation) {
        return registerSourceImpl(this, uri, event, continuation);
    }

    public Object registerWebSource(WebSourceRequest webSourceRequest, Continuation<? super Unit> continuation) {
        return registerWebSourceImpl(this, webSourceRequest, continuation);
    }

    public Object registerWebTrigger(WebTriggerRequest webTriggerRequest, Continuation<? super Unit> continuation) {
        return registerWebTriggerImpl(this, webTriggerRequest, continuation);
    }
}
