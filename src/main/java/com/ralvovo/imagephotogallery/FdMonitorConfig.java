/*
 * Process-wide statics set once when the class loads: the /proc/self/fd directory holding this
 * process's open descriptors, a limit of 30, the uptime at load, and enabled set to true.
 */
package com.ralvovo.imagephotogallery;

import android.os.SystemClock;

import java.io.File;

public final class FdMonitorConfig {
    public static final FdMonitorConfig INSTANCE;
    public static final File FD_DIR;
    public static int fdLimit;
    public static long startTimeMillis;
    public static boolean enabled;

    static {
        INSTANCE = new FdMonitorConfig();
        FD_DIR = new File("/proc/self/fd");
        fdLimit = 30;
        startTimeMillis = SystemClock.uptimeMillis();
        enabled = true;
    }
}
