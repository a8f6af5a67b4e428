/*
 * Only public fields and no methods, unlike the SDK's controller, whose constructor receives these
 * collaborators.
 */
package com.google.firebase.crashlytics.internal.common;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.crashlytics.internal.concurrency.CrashlyticsWorkers;
import com.google.firebase.crashlytics.internal.persistence.FileStore;

import java.io.FilenameFilter;

/**
 * Stand-in for the crash reporter's controller (that SDK isn't served): only the members the app's
 * code reads.
 */
public class CrashlyticsController {
    public static final FilenameFilter REPORT_FILE_FILTER = (dir, name) -> name.startsWith(".ae");
    public FileStore fileLocation;
    public SessionReportingCoordinator reportManager;
    public final TaskCompletionSource<Void> unsentReportsHandled = new TaskCompletionSource<>();
    public DataCollectionArbiter dataCollection;
    public CrashlyticsWorkers workers;
    public CrashlyticsFileMarker marker;
    public SessionReportingCoordinator storage;
    public CrashlyticsNativeComponent checker;
}
