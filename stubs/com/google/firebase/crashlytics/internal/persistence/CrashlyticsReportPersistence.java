package com.google.firebase.crashlytics.internal.persistence;

import java.io.File;
import java.util.List;

/**
 * Stand-in for the crash reporter's report storage (that SDK isn't served).
 */
public class CrashlyticsReportPersistence {
    public FileStore fileStore;

    /**
     * The names of the open sessions' folders, sorted.
     */
    public java.util.NavigableSet<String> sortedNames() {
        java.util.TreeSet<String> names = new java.util.TreeSet<>();
        File[] dirs = fileStore == null || fileStore.directory == null ? null : new File(fileStore.directory, "open-sessions").listFiles();
        for (File dir : FileStore.safeList(dirs)) {
            names.add(dir.getName());
        }
        return names.descendingSet();
    }

    public static void deleteFiles(List<File> files) {
        for (File file : files) {
            file.delete();
        }
    }
}
