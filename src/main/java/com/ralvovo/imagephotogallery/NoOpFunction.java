package com.ralvovo.imagephotogallery;

import android.os.Handler;
import android.os.Looper;
import java.util.concurrent.Executor;

/**
 * Executor chosen by kind: kind 0 posts each task to the main thread; any other kind runs the task
 * at once on the calling thread.
 */
public final class NoOpFunction implements Executor {
    public final int kind;

    public NoOpFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public final void execute(Runnable runnable) {
        switch (this.kind) {
            case 0:
                new Handler(Looper.getMainLooper()).post(runnable);
                return;
            default:
                runnable.run();
        }
    }
}
