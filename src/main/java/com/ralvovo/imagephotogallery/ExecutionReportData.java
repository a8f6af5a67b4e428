package com.ralvovo.imagephotogallery;

import java.util.List;

/**
 * The execution part of a crash report event: its threads, the exception, the app exit info, the
 * signal and the loaded binaries.
 */
public final class ExecutionReportData extends ExecutionReport {
    public final List threads;
    public final Object exception;
    public final Object appExitInfo;
    public final Object signal;
    public final List binaries;

    public ExecutionReportData(List threads, Object exception, Object appExitInfo, Object signal, List binaries) {
        this.threads = threads;
        this.exception = exception;
        this.appExitInfo = appExitInfo;
        this.signal = signal;
        this.binaries = binaries;
    }
}
