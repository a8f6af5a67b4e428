/*
 * Wraps a MeasurementApi and exposes attribution operations as ListenableFutures. The status,
 * source and trigger calls each build a coroutine scope on the IO dispatcher and start an async
 * job there. The job runs a suspend lambda that captures this registrar and the call's arguments.
 * The job is then adapted into a ListenableFuture, so the caller never blocks on the IO work. The
 * deletion and web methods check that their argument is not null before anything else.
 */
package com.ralvovo.imagephotogallery;

import kotlin.jvm.internal.Intrinsics;

import android.net.Uri;
import android.view.InputEvent;

public final class AttributionRegistrar extends AttributionRegistrarBase {

    /**
     * Held so the suspend lambdas built below can reach the API through the registrar they
     * capture.
     */
    public final MeasurementApi registrar;

    public AttributionRegistrar(MeasurementApi registrar) {
        this.registrar = registrar;
    }

    public ListenableFuture deleteRegistrations(DeletionRequest deletionRequest) {
        Intrinsics.checkNotNullParameter(deletionRequest, "deletionRequest");
        throw null;
    }


    @Override
    public ListenableFuture getStatus() {
        // A scope is created on each call rather than held in a field, so each future is bound to
        // its own job.
        return Dimension2.asListenableFuture(CoroutineContextHelpers.async(CoroutineScopeFactory.createScope(IoDispatcher.IO), null, null, new SuspendCallLambda(this, null), 3));
    }

    @Override
    public ListenableFuture registerSource(Uri attributionSource, InputEvent inputEvent) {
        Intrinsics.checkNotNullParameter(attributionSource, "attributionSource");
        // The input event is not null-checked and goes into the lambda as given.
        return Dimension2.asListenableFuture(CoroutineContextHelpers.async(CoroutineScopeFactory.createScope(IoDispatcher.IO), null, null, new SourceRegistrationLambda(this, attributionSource, inputEvent, null), 3));
    }

    @Override
    public ListenableFuture registerTrigger(Uri trigger) {
        Intrinsics.checkNotNullParameter(trigger, "trigger");
        return Dimension2.asListenableFuture(CoroutineContextHelpers.async(CoroutineScopeFactory.createScope(IoDispatcher.IO), null, null, new TriggerRegistrationLambda(this, trigger, null), 3));
    }

    public ListenableFuture registerWebSource(SealedBase request) {
        Intrinsics.checkNotNullParameter(request, "request");
        throw null;
    }

    public ListenableFuture registerWebTrigger(AppRequest request) {
        Intrinsics.checkNotNullParameter(request, "request");
        throw null;
    }


    public ListenableFuture fetchWebStatus(RegistrationRequest request) {
        Intrinsics.checkNotNullParameter(request, "request");
        throw null;
    }
}
