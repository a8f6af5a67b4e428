/*
 * Wraps a LoadWorker.loadSync call for a path, Context and flags so it can run as a Callable. Kind
 * 0 wraps a single LoadRequest in an unmodifiable one-element list. Any other kind passes item as
 * the list itself and turns any Throwable into a LoadResult built with -3.
 */
package com.ralvovo.imagephotogallery;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Callable;

public final class LoadCallable implements Callable {
    public final int kind;
    public final String path;
    public final Context context;
    public final Object item;
    public final int flags;

    public LoadCallable(String path, Context context, Object item, int flags, int kind) {
        this.kind = kind;
        this.path = path;
        this.context = context;
        this.item = item;
        this.flags = flags;
    }

    @Override
    public final Object call() {
        switch (this.kind) {
            case 0: {
                Object[] requests = {(LoadRequest) item};
                ArrayList list = new ArrayList<>(1);
                Object request = requests[0];
                // A null item fails here with a NullPointerException before loadSync runs, and
                // kind 0 does not catch it.
                Objects.requireNonNull(request);
                list.add(request);
                List requestList = Collections.unmodifiableList(list);
                return LoadWorker.loadSync(path, context, requestList, flags);
            }
            default: {
                LoadResult result;
                try {
                    result = LoadWorker.loadSync(path, context, (List) item, flags);
                } catch (Throwable e) {
                    result = new LoadResult(-3);
                }

                return result;
            }
        }
    }
}
