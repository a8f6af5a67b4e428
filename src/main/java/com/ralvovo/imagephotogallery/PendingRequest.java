/*
 * Holds a request for a ComposeMemoizer: its owner, the key and value it was made with, a mutable
 * state code and a result slot.
 */
package com.ralvovo.imagephotogallery;

public final class PendingRequest {
    public final ComposeMemoizer owner;
    public final Object key, value;
    public int state;
    public ComposableEffectHolder result;

    public PendingRequest(ComposeMemoizer owner, int state, Object key, Object value) {
        this.owner = owner;
        this.key = key;
        this.value = value;
        this.state = state;
    }
}
