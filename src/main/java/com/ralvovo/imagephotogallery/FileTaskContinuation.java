/*
 * Serves two roles chosen by constructor: built from a file, extensions and a recursion flag, it
 * supplies a stream of matching files; built from a context, intent and flag, it continues a task,
 * dispatching the intent again on platform O or later when the task's integer result is 402, and
 * otherwise returning the task unchanged.
 */
package com.ralvovo.imagephotogallery;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.common.util.PlatformVersion;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

import java.io.File;

import org.apache.commons.io.FileUtils;
import org.apache.commons.io.function.IOSupplier;

/** Task continuation or file listing supplier, depending on the constructor used. */
public final class FileTaskContinuation implements Continuation, IOSupplier {
    /**
     * Holds the Context or the File; get and then cast it, so each works only on an instance from
     * the matching constructor.
     */
    public final Object source;
    public final boolean recursive;
    public final Cloneable payload;

    public FileTaskContinuation(final Context context, final Intent intent, final boolean flag) {
        source = context;
        payload = intent;
        recursive = flag;
    }

    public FileTaskContinuation(final File file, final boolean recursive, final String[] extensions) {
        source = file;
        this.recursive = recursive;
        payload = extensions;
    }

    @Override
    public Object get() throws java.io.IOException {
        return FileUtils.streamFiles((File) source, recursive, (String[]) payload);
    }

    @Override
    public Object then(final Task task) {
        if (PlatformVersion.isAtLeastO() &&
                ((Integer) task.getResult()).intValue() == 402) {
            return ConverterRegistry.dispatchIntent((Context) source, (Intent) payload, recursive)
                    .continueWith(new NoOpFunction(1), new FunctionAdapter(6));
        }
        return task;
    }
}
