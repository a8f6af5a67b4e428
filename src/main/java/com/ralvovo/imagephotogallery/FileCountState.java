package com.ralvovo.imagephotogallery;

import java.io.File;

/**
 * Shared state of the open-file check: how many calls since the last count of the process's open
 * file descriptors, when it ran, and whether the count was under the limit.
 */
public final class FileCountState {
    public static final Object lock = new Object();
    public static final File directory = new File("/proc/self/fd");
    public static int checkCount;
    public static long lastCheckTime;
    public static boolean belowLimit = true;

    private FileCountState() {
    }
}
