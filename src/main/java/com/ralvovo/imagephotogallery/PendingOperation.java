package com.ralvovo.imagephotogallery;

/**
 * Plain stand-in of a Compose change-list operation so the flattened FrameBuffer compiles: each
 * queued operation owns intCount int and objectCount object arguments and runs against the slot
 * writer.
 */
public abstract class PendingOperation {
    public final int intCount;
    public final int objectCount;

    protected PendingOperation(int intCount, int objectCount) {
        this.intCount = intCount;
        this.objectCount = objectCount;
    }

    public abstract void execute(CodedReader reader, Dispatcher3 dispatcher, SlotTableWriter writer, CompositionTracker tracker, CompositionErrorContext errorContext);

    /** Where this operation came from, for error reports; null when it is not known. */
    public OperationTraceInfo traceInfo(CodedReader reader) {
        return null;
    }
}
