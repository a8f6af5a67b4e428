package com.google.firebase.crashlytics.internal.common;

/**
 * Stand-in for the crash reporter's core (that SDK isn't served): its controller.
 */
public class CrashlyticsCore {
    public CrashlyticsController controller;
}
