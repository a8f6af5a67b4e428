/*
 * Pending composition operation that works on the recompose scope stored in the reader's first
 * object slot. If the tracker holds a paused-remember entry for that scope, it removes the entry
 * and restores the last saved remembered index. The shared INSTANCE passes 0 and 1 to the
 * superclass; the third constructor argument is ignored.
 */
package com.ralvovo.imagephotogallery;

import androidx.collection.MutableScatterMap;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.runtime.internal.PausedCompositionRemembers;

import java.util.ArrayList;

public final class PopBackStackAction extends PendingOperation {
    public static final PopBackStackAction INSTANCE = new PopBackStackAction(0, 1, 1);

    public PopBackStackAction(int i, int i2, int i3) {
        super(i, i2);
    }

    @Override // com.ralvovo.imagephotogallery.PendingOperation
    public final void execute(CodedReader reader, Dispatcher3 dispatcher, SlotTableWriter writer, CompositionTracker tracker, CompositionErrorContext frame) {
        RecomposeScopeImpl ref = (RecomposeScopeImpl) reader.getObject(0);
        MutableScatterMap map = tracker.reader;
        if (map != null && (PausedCompositionRemembers) map.get(ref) != null) {
            ArrayList list = tracker.pendingRecords;
            if (list != null) {
                // Takes the last record off the list; a null record leaves currentRemembered
                // unchanged.
                IndexMap index = (IndexMap) list.remove(list.size() - 1);
                if (index != null) {
                    tracker.currentRemembered = index;
                }
            }
            map.remove(ref);
        }
    }
}
