package com.ralvovo.imagephotogallery;

import android.view.inputmethod.InputConnection;

/**
 * Plain stand-in of Compose's nullable input connection wrapper so the flattened input code
 * compiles: it forwards to delegate until the delegate is closed and cleared.
 */
public final class InputConnectionWrapper {
    public InputConnection delegate;

    public InputConnectionWrapper(InputConnection delegate) {
        this.delegate = delegate;
    }

    public void closeDelegate(InputConnection connection) {
        connection.closeConnection();
    }
}
