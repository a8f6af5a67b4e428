package com.ralvovo.imagephotogallery;

import kotlin.Unit;

public final class CloseableHolder implements CloseableSession {
    public final NodeProvider source;
    public final SignalChannel scope;

    public CloseableHolder(NodeProvider nodeProvider) {
        this.source = nodeProvider;
        this.scope = BaseComponent.newChannel(0, 7, null);
    }

    @Override
    public final void close() {
        // Closing only signals the channel and leaves source untouched.
        this.scope.trySend(Unit.INSTANCE);
    }
}
