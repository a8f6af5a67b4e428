/*
 * Holds an Android Context and a DocumentFileWrapper, both rejected with an exception if null,
 * plus a file store kept in a SynchronizedLazy whose factory action is given this holder.
 */
package com.ralvovo.imagephotogallery;

import android.content.Context;
import kotlin.jvm.internal.Intrinsics;

public final class FileStorageHolder {

    public final Context context;
    public final DocumentFileWrapper fileCompat;
    public final SynchronizedLazy fileStore;

    public FileStorageHolder(Context context, DocumentFileWrapper documentFileWrapper) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(documentFileWrapper, "fileCompat");
        this.context = context;
        this.fileCompat = documentFileWrapper;
        this.fileStore = ThemePrefs.lazy(new ActionLambda(this, 7));
    }
}
