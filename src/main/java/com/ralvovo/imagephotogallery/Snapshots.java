package com.ralvovo.imagephotogallery;

import androidx.compose.runtime.snapshots.Snapshot;

import kotlin.jvm.functions.Function1;

/**
 * Reading without read observation, through the Compose snapshot system.
 */
public final class Snapshots {

    public static Snapshot currentThreadSnapshot() {
        return Snapshot.Companion.getCurrentThreadSnapshot();
    }

    /** The snapshot's read observer; null for no snapshot. */
    public static Function1 readObserver(Snapshot snapshot) {
        return snapshot != null ? snapshot.getReadObserver() : null;
    }

    public static Snapshot makeCurrentNonObservable(Snapshot snapshot) {
        return Snapshot.Companion.makeCurrentNonObservable(snapshot);
    }

    public static void restoreNonObservable(Snapshot snapshot, Snapshot nonObservable, Function1 readObserver) {
        Snapshot.Companion.restoreNonObservable(snapshot, nonObservable, readObserver);
    }
}
