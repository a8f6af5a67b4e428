package com.ralvovo.imagephotogallery;

import java.util.concurrent.CancellationException;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.ChildHandle;
import kotlinx.coroutines.ChildJob;

/**
 * Contract for a cancellable unit of work. A Job can be started, awaited, cancelled, linked to
 * child jobs and queried for its state, and each handler registered for cancellation or completion
 * returns a Disposable3.
 */
public interface Job extends ContextElement {
    boolean start();

    Object await(ContinuationImpl2 continuationImpl2);

    ChildHandle attachChild(ChildJob childJob);

    Disposable3 invokeOnCancellation(Function1 actionFunction);

    CancellationException getCancellationException();

    boolean isActive();

    boolean isCancelled();

    Disposable3 invokeOnCompletion(boolean z, boolean z2, Function1 completionHandler);

    void cancel(CancellationException cancellationException);
}
