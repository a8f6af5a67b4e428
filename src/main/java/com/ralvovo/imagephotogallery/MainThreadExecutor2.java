/*
 * TaskExecutor that runs disk work on a fixed pool of four threads made by NamedThreadFactory3,
 * and posts main-thread work to a handler on the main looper. That handler is built on the first
 * post rather than in the constructor, and every later post reuses it. isMainThread compares the
 * calling thread with the main looper's thread.
 */
package com.ralvovo.imagephotogallery;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import androidx.arch.core.executor.TaskExecutor;

import java.lang.reflect.InvocationTargetException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class MainThreadExecutor2 extends TaskExecutor {
    public final ExecutorService executor;
    public final Object lock = new Object();
    /**
     * Volatile, so a thread that reads it as non-null without taking the lock also sees a fully
     * built handler.
     */
    public volatile Handler mainHandler;

    public MainThreadExecutor2() {
        final NamedThreadFactory3 namedThreadFactory = new NamedThreadFactory3();
        this.executor = Executors.newFixedThreadPool(4, namedThreadFactory);
    }

    // async handler: public API from 28 on, hidden constructor before, plain handler as fallback
    public static Handler createHandler(final Looper looper) {
        if (Build.VERSION.SDK_INT >= 28) {
            return Handler.createAsync(looper);
        }
        try {
            // The arguments are the looper, no callback, and true to make the handler
            // asynchronous.
            return Handler.class.getDeclaredConstructor(Looper.class, Handler.Callback.class, Boolean.TYPE)
                    .newInstance(looper, null, true);
        } catch (IllegalAccessException | InstantiationException | NoSuchMethodException ex) {
            // If any of these reflection failures occurs, or the constructor itself throws, the
            // result is a handler whose messages are synchronous.
            return new Handler(looper);
        } catch (InvocationTargetException ex) {
            return new Handler(looper);
        }
    }

    @Override
    public final void executeOnDiskIO(Runnable runnable) {
        this.executor.execute(runnable);
    }

    @Override
    public final void postToMainThread(Runnable runnable) {
        // Double-checked: the unlocked test skips the lock once the handler exists. The second
        // test, under the lock, stops two racing first posts from each creating a handler.
        if (this.mainHandler == null) {
            synchronized (this.lock) {
                if (this.mainHandler == null) {
                    this.mainHandler = createHandler(Looper.getMainLooper());
                }
            }
        }
        this.mainHandler.post(runnable);
    }

    @Override
    public final boolean isMainThread() {
        return Looper.getMainLooper().getThread() == Thread.currentThread();
    }

}
