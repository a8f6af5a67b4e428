package com.google.firebase.crashlytics.internal.concurrency;

/**
 * Stand-in for the crash reporter's set of workers (that SDK isn't served).
 */
public class CrashlyticsWorkers {
    public Object commonWorker;
    public Object worker;

    /** Thread checks only log in the SDK by default; nothing is enforced here. */
    public static void checkBlockingThread() {
    }

    public static void checkBackgroundThread() {
    }
}
