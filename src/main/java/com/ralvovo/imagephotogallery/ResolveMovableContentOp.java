/*
 * Singleton change operation whose apply reads four object arguments: the movable content at 0,
 * the parent composition at 1, and the two holders at 2 and 3.
 */
package com.ralvovo.imagephotogallery;

public final class ResolveMovableContentOp extends ChangeOperation {
    public static final ResolveMovableContentOp INSTANCE;

    static {
        INSTANCE = new ResolveMovableContentOp(0, 4, 1);
    }

    public ResolveMovableContentOp(int i, int i2, int i3) {
        super(i, i2, i3);
    }

    @Override
    public void apply(CodedReader args, Dispatcher3 dispatcher, SlotWriter slotWriter, CompositionTracker tracker, OperationErrorContext errorContext) {
        UtilityHolder fromHolder = (UtilityHolder) args.getObject(2);
        UtilityHolder toHolder = (UtilityHolder) args.getObject(3);
        ParentComposition parentComposition = (ParentComposition) args.getObject(1);
        MovableContent movableContent = (MovableContent) args.getObject(0);
        // After asking the parent composition to resolve state for the holder at index 2, apply
        // reports an error and throws, so it never returns normally.
        parentComposition.resolveState(fromHolder);
        ComposeErrors.report("Could not resolve state for movable content");
        throw new UnreachableCodeException(7);
    }
}
