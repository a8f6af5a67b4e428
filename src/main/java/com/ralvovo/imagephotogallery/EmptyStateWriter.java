/*
 * A shared singleton slot operation whose emitFirst writes the reader's object argument 0 to the
 * sink, ignoring visitor, limiter and context stack.
 */
package com.ralvovo.imagephotogallery;

public final class EmptyStateWriter extends SlotOperation {
    public static final EmptyStateWriter INSTANCE = new EmptyStateWriter(0, 1, 1);

    public EmptyStateWriter(int ints, int objects, int flags) {
        super(ints, objects, flags);
    }

    @Override // com.ralvovo.imagephotogallery.SlotOperation
    public final void emitFirst(CodedReader reader, Dispatcher3 visitor, SlotSink sink, CompositionTracker limiter, ContextStack contextStack) {
        sink.write(reader.getObject(0));
    }
}
