package com.ralvovo.imagephotogallery;

import java.util.ArrayList;

public final class PopBackStackAction extends SlotOperation {
    public static final PopBackStackAction INSTANCE = new PopBackStackAction(0, 1, 1);

    public PopBackStackAction(int i, int i2, int i3) {
        super(i, i2, i3);
    }

    @Override // com.ralvovo.imagephotogallery.SlotOperation
    public final void apply(CodedReader reader, Dispatcher3 dispatcher, SlotTableWriter writer, CompositionTracker tracker, OperationContext frame) {
        RememberedRef ref = (RememberedRef) reader.getObject(0);
        ArrayMap2 map = tracker.reader;
        if (map != null && (TrackedValue) map.get(ref) != null) {
            // The current remembered index is restored from the last pending record before the ref
            // is dropped from the map.
            ArrayList list = tracker.pendingRecords;
            if (list != null) {
                IndexMap index = (IndexMap) list.remove(list.size() - 1);
                if (index != null) {
                    tracker.currentRemembered = index;
                }
            }
            map.remove(ref);
        }
    }
}
