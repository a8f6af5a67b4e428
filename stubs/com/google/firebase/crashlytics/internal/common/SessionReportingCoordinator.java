package com.google.firebase.crashlytics.internal.common;

/**
 * Stand-in for the crash reporter's report coordinator (that SDK isn't served).
 */
public class SessionReportingCoordinator {
    public Object reportStore;
    public Object fileNames;
}
