package com.ralvovo.imagephotogallery;

import java.util.concurrent.Callable;

/**
 * Records one uncaught exception: its time, the thread it ended and the settings in force.
 * Stand-in: the report is only logged, no crash report store exists in the app.
 */
public final class CrashWriteTask implements Callable {
    public final CrashController controller;
    public final long timestampMillis;
    public final Throwable throwable;
    public final Thread thread;
    public final CrashSettingsProvider settings;

    public CrashWriteTask(CrashController controller, long timestampMillis, Throwable throwable, Thread thread, CrashSettingsProvider settings) {
        this.controller = controller;
        this.timestampMillis = timestampMillis;
        this.throwable = throwable;
        this.thread = thread;
        this.settings = settings;
    }

    @Override
    public Object call() {
        CrashLog.getLogger().d("Uncaught exception in " + thread.getName() + " at " + timestampMillis + ": " + throwable);
        return null;
    }
}
