/*
 * Wraps a kotlinx coroutines Waiter; toString prints it inside a WaiterEB label.
 */
package com.ralvovo.imagephotogallery;

import kotlinx.coroutines.Waiter;

public final class WaiterEvent {
    public final Waiter value;
    public WaiterEvent(Waiter value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return "WaiterEB(" + value + ")";
    }

}
