package com.google.firebase.crashlytics.internal.persistence;

import java.io.File;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Stand-in for the crash reporter's file layout (that SDK isn't served): its folders.
 */
public class FileStore {
    public File directory;
    public File reportsDir;
    public File priorityReportsDir;
    public File nativeReportsDir;

    public static List<File> safeList(File[] files) {
        return files == null ? Collections.emptyList() : Arrays.asList(files);
    }
}
