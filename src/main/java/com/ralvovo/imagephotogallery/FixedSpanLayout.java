package com.ralvovo.imagephotogallery;

/**
 * Removes a range through the dispatcher.
 */
public final class FixedSpanLayout extends PendingOperation {
    public static final FixedSpanLayout DEFAULT = new FixedSpanLayout(2, 0, 2);

    public FixedSpanLayout(int i, int i2, int i3) {
        super(i, i2);
    }

    @Override // com.ralvovo.imagephotogallery.PendingOperation
    public final void execute(CodedReader codedReader, Dispatcher3 dispatcher3, SlotTableWriter slotEditor, CompositionTracker rememberTracker, CompositionErrorContext operationErrorScope) {
        // Ints 0 and 1 from the reader are the index and count of the nodes to remove.
        dispatcher3.remove(codedReader.getInt(0), codedReader.getInt(1));
    }
}
