/*
 * Removes a named SharedPreferences file through the Context, turning a false result into an
 * IOException.
 */
package com.ralvovo.imagephotogallery;

import android.content.Context;

import java.io.IOException;

/**
 * Deletes a SharedPreferences file by name.
 */
public final class PrefsFileCleaner {
    /**
     * Not instantiable; callers use the static method.
     */
    private PrefsFileCleaner() {
    }

    public static void clearPrefsFile(Context context, String name) throws IOException {
        if (!context.deleteSharedPreferences(name)) {
            throw new IOException("Unable to delete SharedPreferences: " + name);
        }
    }
}
