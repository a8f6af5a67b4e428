/*
 * Base for snapshots identified by a long id, with an InvalidIdSet owner. The constructor looks up
 * readIndex in SnapshotGlobals.idIndex from the owner's lowest id under SnapshotGlobals.lock.
 * dispose takes the same lock to remove the id from openSnapshots and release that index. A
 * thread-local pool slot holds one snapshot at a time. Subclasses supply observers, apply, nesting
 * and record handling.
 */
package com.ralvovo.imagephotogallery;

public abstract class StateSnapshot {
    public boolean disposed;
    public InvalidIdSet owner;
    public long id;
    public int readIndex;

    public StateSnapshot(long j, InvalidIdSet ids) {
        int indexOfFirst;
        this.owner = ids;
        this.id = j;
        GlobalSnapshotState global = SnapshotGlobals.globalSnapshot;
        // Id 0 gets readIndex -1, so releaseReadIndex does nothing for it.
        if (j != 0) {
            InvalidIdSet current = getOwner();
            long[] jArr = current.overflow;
            // Finds the lowest id: the first overflow element if present, otherwise the lowest set
            // bit of lowerWord plus lowerBase, otherwise the lowest set bit of upperWord plus 64
            // plus lowerBase. For example, base 128 with lowerWord 0b1000 gives 131. If all are
            // empty, the snapshot's own id is used.
            if (jArr != null) {
                j = jArr[0];
            } else {
                long j2 = current.lowerWord;
                long j3 = current.lowerBase;
                if (j2 != 0) {
                    j = Long.numberOfTrailingZeros(j2) + j3;
                } else {
                    long j4 = current.upperWord;
                    if (j4 != 0) {
                        j = Long.numberOfTrailingZeros(j4) + 64 + j3;
                    }
                }
            }
            // Taking the lock shared with dispose keeps the index lookup from interleaving with
            // tree removal.
            synchronized (SnapshotGlobals.lock) {
                indexOfFirst = SnapshotGlobals.idIndex.indexOfFirst(j);
            }
        } else {
            indexOfFirst = -1;
        }
        this.readIndex = indexOfFirst;
    }

    public static void recycle(StateSnapshot snapshot) {
        SnapshotGlobals.pool.setValue(snapshot);
    }

    public abstract StateObserver getReadObserver();

    public final void dispose() {
        synchronized (SnapshotGlobals.lock) {
            // Removal and index release happen under one lock, in this order.
            removeFromTree();
            onDisposed();
        }
    }

    public void removeFromTree() {
        // openSnapshots is reassigned to the result of clear for this id.
        SnapshotGlobals.openSnapshots = SnapshotGlobals.openSnapshots.clear(getId());
    }

    public abstract void performApply();

    public InvalidIdSet getOwner() {
        return this.owner;
    }

    public abstract boolean isReadOnly();

    public abstract StateObserver getWriteObserver();

    public long getId() {
        return this.id;
    }

    public int getWriteCount() {
        return 0;
    }

    /**
     * Swaps this snapshot into the slot and returns the previous occupant, which may be null.
     */
    public final StateSnapshot takeFromPool() {
        ThreadLocalSlot slot = SnapshotGlobals.pool;
        StateSnapshot snapshot = (StateSnapshot) slot.getValue();
        slot.setValue(this);
        return snapshot;
    }

    public abstract void invalidateCache();

    public abstract void clearPending();

    public abstract void dispatchPending(TrackedState state);

    public abstract void validateRecords();

    public final void releaseReadIndex() {
        int i = this.readIndex;
        // Resetting to -1 makes a second call a no-op, so an index is never released twice.
        if (i >= 0) {
            SnapshotGlobals.releaseIndex(i);
            this.readIndex = -1;
        }
    }

    public void onDisposed() {
        releaseReadIndex();
    }

    public void setOwner(InvalidIdSet ids) {
        this.owner = ids;
    }

    public void setId(long j) {
        this.id = j;
    }

    public abstract StateSnapshot takeNestedSnapshot(StateObserver readObserver);

    public void updateWriteCount(int i) {
        // Snapshots that do not track writes keep this default; getWriteCount reports 0 for them.
        throw new IllegalStateException("Updating write count is not supported for this snapshot");
    }
}
