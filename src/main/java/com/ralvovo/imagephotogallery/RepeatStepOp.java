/*
 * Shared singleton operation whose execute reads a count from integer argument 0 and calls
 * dispatcher.clear once per unit. A count of 3 clears three times, and a zero or negative count
 * does nothing.
 */
package com.ralvovo.imagephotogallery;

public final class RepeatStepOp extends PendingOperation {
    public static final RepeatStepOp INSTANCE;

    static {
        INSTANCE = new RepeatStepOp(1, 0, 2);
    }

    public RepeatStepOp(int i, int i2, int i3) {
        super(i, i2);
    }

    @Override // com.ralvovo.imagephotogallery.PendingOperation
    public void execute(CodedReader args, Dispatcher3 dispatcher, SlotTableWriter slotWriter, CompositionTracker tracker, CompositionErrorContext errorContext) {
        int count = args.getInt(0);
        for (int i = 0; i < count; i++) {
            dispatcher.clear();
        }
    }
}
