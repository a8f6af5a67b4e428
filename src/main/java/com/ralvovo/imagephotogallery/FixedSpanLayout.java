package com.ralvovo.imagephotogallery;

/**
 * Removes a range through the dispatcher.
 */
public final class FixedSpanLayout extends ApplierOperation {
    public static final FixedSpanLayout DEFAULT = new FixedSpanLayout(2, 0, 2);

    public FixedSpanLayout(int i, int i2, int i3) {
        super(i, i2, i3);
    }

    @Override // com.ralvovo.imagephotogallery.ApplierOperation
    public final void applyTo(CodedReader codedReader, Dispatcher3 dispatcher3, SlotEditor slotEditor, RememberTracker rememberTracker, OperationErrorScope operationErrorScope) {
        // Values 0 and 1 from the reader become the two arguments of removeRange.
        dispatcher3.removeRange(codedReader.getValue(0), codedReader.getValue(1));
    }
}
