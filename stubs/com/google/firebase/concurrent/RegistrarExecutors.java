// Stand-in accessor for the executors of firebase-common's ExecutorsRegistrar (served), whose fields
// are package-private: the app reads them under these names.
package com.google.firebase.concurrent;

import com.google.firebase.components.Lazy;

import java.util.concurrent.ScheduledExecutorService;

public final class RegistrarExecutors {
    public static final Lazy<ScheduledExecutorService> OooO00o = ExecutorsRegistrar.BG_EXECUTOR;
    public static final Lazy<ScheduledExecutorService> OooO0O0 = ExecutorsRegistrar.LITE_EXECUTOR;
    public static final Lazy<ScheduledExecutorService> OooO0OO = ExecutorsRegistrar.BLOCKING_EXECUTOR;

    private RegistrarExecutors() {
    }
}
