/*
 * Process-wide TaskExecutor singleton that forwards disk IO work and main-thread checks to a
 * MainThreadExecutor2 delegate. It posts runnables to the main looper through the delegate's
 * handler, which is created on first use.
 */
package com.ralvovo.imagephotogallery;

import android.os.Looper;

import androidx.arch.core.executor.TaskExecutor;

public final class MainThreadExecutor extends TaskExecutor {

    /**
     * Volatile so that a thread reading a non-null instance outside the lock also sees it fully
     * constructed.
     */
    public static volatile MainThreadExecutor instance;
    public static final NoOpFunction sharedFunction = new NoOpFunction(0);
    public final MainThreadExecutor2 delegate = new MainThreadExecutor2();

    public static MainThreadExecutor getInstance() {
        if (instance != null) {
            return instance;
        }
        // Checked again under the class lock so that concurrent first callers create only one
        // instance.
        synchronized (MainThreadExecutor.class) {
            if (instance == null) {
                instance = new MainThreadExecutor();
            }
        }
        return instance;
    }

    @Override // androidx.arch.core.executor.TaskExecutor
    public final void executeOnDiskIO(Runnable runnable) {
        this.delegate.executeOnDiskIO(runnable);
    }

    @Override // androidx.arch.core.executor.TaskExecutor
    public final boolean isMainThread() {
        return this.delegate.isMainThread();
    }

    @Override // androidx.arch.core.executor.TaskExecutor
    public final void postToMainThread(Runnable runnable) {
        MainThreadExecutor2 noOpFunction0 = this.delegate;
        // Lazily create the main-thread handler under the delegate's lock
        if (noOpFunction0.mainHandler == null) {
            synchronized (noOpFunction0.lock) {
                if (noOpFunction0.mainHandler == null) {
                    noOpFunction0.mainHandler = MainThreadExecutor2.createHandler(Looper.getMainLooper());
                }
            }
        }
        noOpFunction0.mainHandler.post(runnable);
    }
}
