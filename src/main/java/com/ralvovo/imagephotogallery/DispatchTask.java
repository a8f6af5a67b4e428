/*
 * Wraps one of four deferred actions as a one-argument Kotlin function, chosen by kind. Kind 0
 * passes the stored ArrayList, the start index and the argument list to
 * AmbiguousColumnResolver.OooO00o. Kinds 1 and 2 take a PendingCallRecorder and schedule a run of
 * consecutive indices from the start index, read from the stored GalleryLayout or ResizeOwner. Any
 * other kind, including the 3 set by the collection constructor, inserts the stored collection
 * into the argument list. The payload must match its kind, since each branch casts it unchecked.
 */
package com.ralvovo.imagephotogallery;

import androidx.room.AmbiguousColumnResolver;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class DispatchTask implements Function1 {
    public final int kind;
    public final Object payload;
    public final int startIndex;

    /**
     * Arguments are ordered start index, kind, payload, so new DispatchTask(5, 1, layout)
     * schedules from index 5.
     */
    public DispatchTask(int i, int i2, Object obj) {
        this.kind = i2;
        this.payload = obj;
        this.startIndex = i;
    }

    public DispatchTask(int i, Collection collection) {
        this.kind = 3;
        this.startIndex = i;
        this.payload = collection;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                List list = (List) obj;
                return AmbiguousColumnResolver.OooO00o((ArrayList) this.payload, this.startIndex, list);
            }
            case 1: {
                PendingCallRecorder recorder = (PendingCallRecorder) obj;
                CountPolicy countPolicy = ((GalleryLayout) this.payload).countPolicy;
                StateScope scope = StateScopes.currentScope();
                Function1 observer = scope != null ? scope.getReadObserver() : null;
                StateScopes.restore(scope, StateScopes.enterNonObservable(scope), observer);
                // Calling getClass throws NullPointerException here if the layout has no count
                // policy, before any index is scheduled.
                countPolicy.getClass();
                int count = recorder.requestedCount;
                // -1 means no count was requested, so the policy's default applies
                if (count == -1) {
                    count = countPolicy.defaultCount;
                }
                // With startIndex 4 and a count of 3 this schedules 4, 5 and 6; a count of 0
                // schedules nothing.
                for (int offset = 0; offset < count; offset++) {
                    recorder.schedule(this.startIndex + offset);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                PendingCallRecorder recorder = (PendingCallRecorder) obj;
                CountPolicy countPolicy = ((ResizeOwner) this.payload).countPolicy;
                StateScope scope = StateScopes.currentScope();
                Function1 observer = scope != null ? scope.getReadObserver() : null;
                StateScopes.restore(scope, StateScopes.enterNonObservable(scope), observer);
                int count = recorder.requestedCount;
                if (count == -1) {
                    count = countPolicy.defaultCount;
                }
                for (int offset = 0; offset < count; offset++) {
                    recorder.schedule(this.startIndex + offset);
                }
                return Unit.INSTANCE;
            }
            default:
                // Returns the Boolean from List.addAll, inserting before the element at
                // startIndex; an index past the list size throws IndexOutOfBoundsException.
                return ((List) obj).addAll(this.startIndex, (Collection) this.payload);
        }
    }
}
