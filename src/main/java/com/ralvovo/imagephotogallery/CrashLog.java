/*
 * Hands out one shared instance whose d writes a debug line to the Android log under tag CrashLog.
 */
package com.ralvovo.imagephotogallery;

import android.util.Log;

/**
 * Logger of the crash reporter.
 */
public final class CrashLog {
    private static final CrashLog LOGGER = new CrashLog();

    public static CrashLog getLogger() {
        return LOGGER;
    }

    public void d(String message) {
        Log.d("CrashLog", message);
    }
}
