/*
 * No-argument callback that marks the owner's state as not running and stores the given start and
 * end times on it. It then passes that state to the source's current callback, if there is one.
 */
package com.ralvovo.imagephotogallery;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class StateUpdateAction extends Lambda implements Function0 {
    public final StateOwner owner;
    public final long startTime;
    public final long endTime;
    public final StateSource source;

    public StateUpdateAction(StateOwner stateOwner, long startTime, long endTime, StateSource stateUpdateSource) {
        super(0);
        this.owner = stateOwner;
        this.startTime = startTime;
        this.endTime = endTime;
        this.source = stateUpdateSource;
    }

    @Override
    public final Object invoke() {
        this.owner.getState().running = false;
        this.owner.getState().startTime = this.startTime;
        this.owner.getState().endTime = this.endTime;
        // The callback is looked up when invoke runs rather than at construction, so a callback
        // that is later replaced or cleared is respected; with none, only the fields change.
        Function1 update = this.source.callbacks.getCallback();
        if (update != null) {
            update.invoke(this.owner.getState());
        }
        return Unit.INSTANCE;
    }
}
