package com.ralvovo.imagephotogallery;

import android.util.Log;

/**
 * Reports a misuse of the composition runtime without stopping: the caller goes on after it.
 */
public final class RuntimeLogger {
    private RuntimeLogger() {
    }

    public static void reportError(String message) {
        Log.e("ComposeRuntime", message);
    }
}
