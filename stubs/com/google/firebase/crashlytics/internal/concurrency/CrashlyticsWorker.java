package com.google.firebase.crashlytics.internal.concurrency;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

/**
 * Stand-in for the crash reporter's worker (that SDK isn't served): runs work on its executor.
 */
public class CrashlyticsWorker implements Executor {
    public final ExecutorService executor;

    public CrashlyticsWorker(ExecutorService executor) {
        this.executor = executor;
    }

    @Override
    public void execute(Runnable command) {
        executor.execute(command);
    }
}
