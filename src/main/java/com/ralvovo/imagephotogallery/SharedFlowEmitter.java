/*
 * Publishes MarkerInterface22 events into a shared flow built with 0, 16 and DROP_OLDEST, through
 * a suspending emit and a non-suspending tryEmit.
 */
package com.ralvovo.imagephotogallery;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class SharedFlowEmitter implements EventSink {
    public final ScopeOwner events = CompositionReader.sharedFlow(0, 16, OverflowPolicy.DROP_OLDEST);

    public final Object emitEvent(MarkerInterface22 markerInterface22, Continuation2 continuation2) {
        Object objEmit = this.events.emit(markerInterface22, continuation2);
        // Passes COROUTINE_SUSPENDED through so the caller suspends too; any other outcome means
        // emit finished, and Unit is returned.
        return objEmit == CoroutineSingletons.COROUTINE_SUSPENDED ? objEmit : Unit.INSTANCE;
    }

    public final boolean tryEmitEvent(MarkerInterface22 markerInterface22) {
        return this.events.tryEmit(markerInterface22);
    }


}
