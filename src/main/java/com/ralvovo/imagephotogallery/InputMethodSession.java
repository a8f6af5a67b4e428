package com.ralvovo.imagephotogallery;

import androidx.compose.runtime.collection.MutableVector;

/**
 * Plain stand-in of Compose's text input method session (its platform session internals) so the
 * flattened input code compiles: the request it serves, the callback it reports to, and weak
 * references to the input connections it handed out, all closed together when it is disposed.
 */
public final class InputMethodSession {
    public final Object request;
    public final Object callback;
    public final Object lock = new Object();
    public boolean disposed;
    /** Weak references to the InputConnectionWrapper objects created for this session. */
    public final MutableVector connections = new MutableVector(new Object[16], 0);

    public InputMethodSession(Object request, Object callback) {
        this.request = request;
        this.callback = callback;
    }
}
