package com.google.firebase.crashlytics.internal.settings;

/**
 * Stand-in for the crash reporter's settings parser (that SDK isn't served): the clock it reads.
 */
public class SettingsJsonParser {
    public Object target;
}
