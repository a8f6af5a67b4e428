package com.ralvovo.imagephotogallery;

import kotlin.jvm.functions.Function1;

/** Holds the listener an event is handed to. */
public final class ListenerHolder {
    public final Function1 listener;

    public ListenerHolder(Function1 listener) {
        this.listener = listener;
    }
}
