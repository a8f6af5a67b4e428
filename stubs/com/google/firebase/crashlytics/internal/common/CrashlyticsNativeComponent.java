package com.google.firebase.crashlytics.internal.common;

/**
 * Stand-in for the crash reporter's native crash component (that SDK isn't served).
 */
public interface CrashlyticsNativeComponent {
    boolean hasDataFor(String sessionId);
}
