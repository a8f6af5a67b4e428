package com.google.firebase.crashlytics.internal.settings;

/**
 * Stand-in for the crash reporter's settings controller (that SDK isn't served): only the members
 * the app's code reads.
 */
public class SettingsController {
    public Object context;
    public Object parserHolder;
    public Object settingsFile;
    public Object idProvider;
    public Object settings;
    public Object settingsTask;
    public Object requestData;
    public Object client;
}
