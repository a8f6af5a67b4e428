package com.ralvovo.imagephotogallery;

import android.os.Looper;

public final class MainThreadExecutor extends GeneralUtils {

    public static volatile MainThreadExecutor instance;
    public static final NoOpFunction sharedFunction = new NoOpFunction(0);
    public final NoOpFunction0 delegate = new NoOpFunction0();

    /**
     * Lazy singleton with a double check. The field is volatile, so an instance set inside the
     * lock is visible to threads on the unlocked fast path.
     */
    public static MainThreadExecutor getInstance() {
        if (instance != null) {
            return instance;
        }
        synchronized (MainThreadExecutor.class) {
            if (instance == null) {
                instance = new MainThreadExecutor();
            }
        }
        return instance;
    }

    @Override // com.ralvovo.imagephotogallery.GeneralUtils
    public final boolean isMainThread() {
        return this.delegate.isMainThread();
    }

    @Override // com.ralvovo.imagephotogallery.GeneralUtils
    public final void postToMainThread(Runnable runnable) {
        NoOpFunction0 noOpFunction0 = this.delegate;
        // Lazily create the main-thread handler under the delegate's lock
        if (noOpFunction0.mainHandler == null) {
            synchronized (noOpFunction0.lock) {
                if (noOpFunction0.mainHandler == null) {
                    noOpFunction0.mainHandler = NoOpFunction0.createHandler(Looper.getMainLooper());
                }
            }
        }
        // Every runnable goes to the single handler built on the main looper, whichever thread
        // calls this.
        noOpFunction0.mainHandler.post(runnable);
    }
}
