package com.google.firebase.crashlytics.internal.settings;

/**
 * Stand-in for the crash reporter's settings request (that SDK isn't served): the app's ids.
 */
public class SettingsRequest {
    public String googleAppId;
    public String instanceId;
}
