package com.google.firebase.crashlytics.internal.common;

/**
 * Stand-in for the crash reporter's clock (that SDK isn't served).
 */
public interface CurrentTimeProvider {
    long getCurrentTimeMillis();
}
