package com.google.firebase.crashlytics.internal.settings;

/**
 * Stand-in for the crash reporter's settings cache file (that SDK isn't served).
 */
public class CachedSettingsIo {
    public Object file;
}
