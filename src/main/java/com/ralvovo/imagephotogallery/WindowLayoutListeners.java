package com.ralvovo.imagephotogallery;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The window layout change listeners of the sidecar window backend, one per activity callback.
 */
public final class WindowLayoutListeners {
    public final CopyOnWriteArrayList<ActivityListener> listeners = new CopyOnWriteArrayList<>();
}
