package com.google.firebase.crashlytics.internal.common;

/**
 * Stand-in for the crash reporter's install id holder (that SDK isn't served).
 */
public class IdManager {
    public String instanceId;
}
