package com.ralvovo.imagephotogallery;

import android.net.Uri;

public final class ComposeRestart {

    /**
     * True for a "file" scheme Uri, which is handled through java.io.File instead of the document
     * provider.
     */
    public static boolean isFileUri(Uri uri) {
        return uri != null && "file".equals(uri.getScheme());
    }

    /**
     * A new state holding value (Compose's mutableStateOf with its default policy).
     */
    public static ObservableValue createState(Object value) {
        return new ObservableValue(value, null);
    }
}
