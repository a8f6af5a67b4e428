/*
 * When executed, this pending step reads objects 0 and 1 from the reader and hands them to the
 * dispatcher.
 */
package com.ralvovo.imagephotogallery;

public final class ProcessorStep extends PendingOperation {
    public static final ProcessorStep DEFAULT = new ProcessorStep(0, 2, 1);

    public ProcessorStep(int i, int i1, int i2) {
        super(i, i1);
    }

    @Override
    public final void execute(CodedReader codedReader, Dispatcher3 dispatcher3, SlotTableWriter pipeline, CompositionTracker compositionTracker, CompositionErrorContext execContext) {
        // Slot 1 must hold a TwoArgFunction, or the cast throws.
        dispatcher3.apply(codedReader.getObject(0), (TwoArgFunction) codedReader.getObject(1));
    }
}
