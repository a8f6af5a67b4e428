/*
 * Read-only snapshot that is counted by references. It starts with one reference, nested
 * acquisitions raise the count, and each release lowers it until it reaches zero and the snapshot
 * is disposed. Any write attempt throws, and nested snapshots share its id and owner.
 */
package com.ralvovo.imagephotogallery;

import kotlin.jvm.functions.Function1;

public final class SnapshotStateObject extends StateSnapshot {
    public final Function1 readObserver;
    /**
     * Starts at 1 for the creator. Example: acquireNested makes it 2, and two releaseNested calls
     * bring it to 0 and dispose.
     */
    public int refCount;

    public SnapshotStateObject(long j, SnapshotIdSet snapshotIdSet, Function1 actionFunction) {
        super(j, snapshotIdSet);
        this.readObserver = actionFunction;
        this.refCount = 1;
    }

    @Override
    public final Function1 getWriteObserver() {
        return null;
    }

    @Override
    public final void release() {
        // The disposed flag lets only the first release give up the creator's reference and the
        // read index. Later calls do nothing.
        if (!this.disposed) {
            releaseNested();
            this.disposed = true;
            synchronized (SnapshotKt.lock) {
                // The read index is released under the global snapshot lock, so this cannot race
                // with other code that holds it.
                releaseReadIndex();
            }
        }
    }

    @Override
    public final boolean isReadOnly() {
        return true;
    }

    @Override
    public final Function1 getReadObserver() {
        return this.readObserver;
    }

    @Override
    public final void acquireNested() {
        this.refCount++;
    }

    @Override
    public final void releaseNested() {
        int i = this.refCount - 1;
        this.refCount = i;
        if (i == 0) {
            dispose();
        }
    }

    /**
     * Every write through this snapshot throws, since it never accepts changes.
     */
    @Override
    public final void recordModified(StateObject stateObject) {
        SnapshotLocal snapshotLocal = SnapshotKt.currentSnapshot;
        throw new IllegalStateException("Cannot modify a state object in a read-only snapshot");
    }

    @Override
    public final void onObjectsInitialized() {
    }

    @Override
    public final StateSnapshot takeNestedSnapshot(Function1 actionFunction) {
        SnapshotKt.validateOpen(this);
        // Observers are merged with the read-only flag set, so the nested snapshot also reports
        // reads to this one's observer. This is passed as the parent.
        return new NestedSnapshot(this.id, this.owner, SnapshotKt.mergeObservers(true, actionFunction, this.readObserver), this);
    }
}
