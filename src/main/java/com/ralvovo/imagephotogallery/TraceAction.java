package com.ralvovo.imagephotogallery;

import kotlin.jvm.functions.Function0;

/**
 * Builds the description of where a failed operation came from (kind 10: an operation of a
 * FrameBuffer), evaluated only when the error is reported.
 */
public final class TraceAction implements Function0 {
    public final OperationTraceInfo traceInfo;
    public final SlotTableWriter writer;
    public final CompositionErrorContext errorContext;
    public final int kind;

    public TraceAction(OperationTraceInfo traceInfo, SlotTableWriter writer, CompositionErrorContext errorContext, int kind) {
        this.traceInfo = traceInfo;
        this.writer = writer;
        this.errorContext = errorContext;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return this.traceInfo != null ? this.traceInfo.description : "unknown operation";
    }
}
