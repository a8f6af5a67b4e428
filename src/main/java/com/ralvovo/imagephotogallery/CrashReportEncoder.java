/*
 * Encodes an execution report into a Firebase data encoder context as five named fields: threads,
 * exception, appExitInfo, signal and binaries. The encoder keeps no state, so the shared INSTANCE
 * can be reused for every report.
 */
package com.ralvovo.imagephotogallery;

import com.google.firebase.encoders.FieldDescriptor;
import java.io.IOException;

public final class CrashReportEncoder implements Encoder3 {
    public static final CrashReportEncoder INSTANCE = new CrashReportEncoder();
    public static final FieldDescriptor THREADS_KEY = FieldDescriptor.of("threads");
    public static final FieldDescriptor EXCEPTION_KEY = FieldDescriptor.of("exception");
    public static final FieldDescriptor APP_EXIT_INFO_KEY = FieldDescriptor.of("appExitInfo");
    public static final FieldDescriptor SIGNAL_KEY = FieldDescriptor.of("signal");
    public static final FieldDescriptor BINARIES_KEY = FieldDescriptor.of("binaries");

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        ExecutionReport executionReport = (ExecutionReport) obj;
        DataEncoderContext dataEncoderContext = (DataEncoderContext) obj2;
        // The report is cast to its concrete data class so its fields can be read directly; any
        // other ExecutionReport implementation fails here with ClassCastException.
        ExecutionReportData reportData = (ExecutionReportData) executionReport;
        dataEncoderContext.add(THREADS_KEY, reportData.threads);
        dataEncoderContext.add(EXCEPTION_KEY, reportData.exception);
        dataEncoderContext.add(APP_EXIT_INFO_KEY, reportData.appExitInfo);
        dataEncoderContext.add(SIGNAL_KEY, reportData.signal);
        dataEncoderContext.add(BINARIES_KEY, reportData.binaries);
    }
}
