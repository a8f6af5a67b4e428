/*
 * A stateless slot operation shared through one instance built with (0, 1, 1). execute reads a
 * RememberedObject from reader slot 0. When the tracker has a tracked set, it wraps the set, maps
 * the object to the wrapper, and appends a RememberEntry for that wrapper with index -1. With no
 * tracked set, execute does nothing.
 */
package com.ralvovo.imagephotogallery;

import java.util.Set;

public final class SetMarkerProcessor extends SlotOperation {
    public static final SetMarkerProcessor INSTANCE = new SetMarkerProcessor(0, 1, 1);

    @Override
    public final void execute(CodedReader codedReader, Dispatcher3 dispatcher3, SlotTableWriter slotTableWriter, CompositionTracker compositionTracker, OperationContext operationContext) {
        RememberedObject rememberedObject = (RememberedObject) codedReader.getObject(0);
        Set set = compositionTracker.trackedSet;
        if (set != null) {
            ObjectSetWrapper setWrapper = new ObjectSetWrapper(set);
            ArrayMap2 arrayMap2 = compositionTracker.reader;
            // The map is created on first use and stored on the tracker, so later calls reuse it.
            if (arrayMap2 == null) {
                long[] jArr = ScatterMapDefaults.EMPTY_GROUP;
                arrayMap2 = new ArrayMap2();
                compositionTracker.reader = arrayMap2;
            }
            // A second call for the same object replaces its earlier wrapper in the map, but still
            // appends a new entry.
            arrayMap2.set(rememberedObject, setWrapper);
            compositionTracker.currentRemembered.add(new RememberEntry(setWrapper, -1));
        }
    }

    public SetMarkerProcessor(int i, int i1, int i2) {
        super(i, i1, i2);
    }
}
