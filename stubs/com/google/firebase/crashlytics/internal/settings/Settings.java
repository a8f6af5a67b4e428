package com.google.firebase.crashlytics.internal.settings;

/**
 * Stand-in for the crash reporter's settings (that SDK isn't served): when they expire.
 */
public class Settings {
    public final long expiresAtMillis;

    public Settings(long expiresAtMillis) {
        this.expiresAtMillis = expiresAtMillis;
    }
}
