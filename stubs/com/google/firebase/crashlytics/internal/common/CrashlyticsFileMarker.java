package com.google.firebase.crashlytics.internal.common;

import com.google.firebase.crashlytics.internal.persistence.FileStore;

/**
 * Stand-in for the crash reporter's marker file (that SDK isn't served): its name and folder.
 */
public class CrashlyticsFileMarker {
    public Object fileName;
    public FileStore fileStore;
}
