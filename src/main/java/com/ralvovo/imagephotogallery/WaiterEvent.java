package com.ralvovo.imagephotogallery;

public final class WaiterEvent {
    public final Waiter value;
    public WaiterEvent(Waiter value) {
        this.value = value;
    }

    @Override
    public String toString() {
        // The output starts with WaiterEB, not with the class name.
        return "WaiterEB(" + value + ")";
    }

}
