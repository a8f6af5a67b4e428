package com.ralvovo.imagephotogallery;

public final class StateUpdateAction extends LambdaBase implements Supplier2 {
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

    /**
     * Marks the state stopped and records the time range before notifying. The callback therefore
     * sees the final values. With no callback, nothing is notified.
     */
    @Override
    public final Object invoke() {
        this.owner.getState().running = false;
        this.owner.getState().startTime = this.startTime;
        this.owner.getState().endTime = this.endTime;
        ActionFunction update = this.source.callbacks.getCallback();
        if (update != null) {
            update.invoke(this.owner.getState());
        }
        return Unit.INSTANCE;
    }
}
