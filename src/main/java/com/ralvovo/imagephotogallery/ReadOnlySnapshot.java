package com.ralvovo.imagephotogallery;

import kotlin.jvm.functions.Function1;

/**
 * Read-only nested snapshot: it shares its parent's id and invalid set, allows reads with an
 * observer, and rejects every write.
 */
public final class ReadOnlySnapshot extends StateSnapshot {
    public final StateSnapshot previousSnapshot;
    public final Function1 readObserver;

    public ReadOnlySnapshot(long j, SnapshotIdSet snapshotIdSet, Function1 function1, StateSnapshot stateSnapshot) {
        super(j, snapshotIdSet);
        this.readObserver = function1;
        this.previousSnapshot = stateSnapshot;
        // Registering with the parent here is undone by apply, which deactivates it once.
        stateSnapshot.activateNested();
    }

    @Override
    public final void apply() {
        // The disposed flag makes apply idempotent, so a second call neither deactivates the
        // parent again nor releases the read index twice.
        if (!this.disposed) {
            if (this.id != this.previousSnapshot.getId()) {
                dispose();
            }
            this.previousSnapshot.deactivateNested();
            this.disposed = true;
            // The read index is shared snapshot state, so it is released only while holding the
            // global lock.
            synchronized (SnapshotKt.lock) {
                releaseReadIndex();
            }
        }
    }

    @Override
    public final void checkWritable(SnapshotStateObject stateObject) {
        SnapshotGlobals globals = SnapshotKt.globals;
        // Any write attempt fails unconditionally, since this snapshot is read-only.
        throw new IllegalStateException("Cannot modify a state object in a read-only snapshot");
    }

    @Override
    public final boolean isReadOnly() {
        return true;
    }

    @Override
    public final Function1 getWriteObserver() {
        return null;
    }

    @Override
    public final Function1 getReadObserver() {
        return this.readObserver;
    }

    @Override
    public final void activateNested() {
        Failures.raise();
        throw null;
    }

    @Override
    public final void deactivateNested() {
        Failures.raise();
        throw null;
    }

    @Override
    public final StateSnapshot takeNestedSnapshot(Function1 function1) {
        // Nesting yields a sibling under the same parent with the same id and invalid set, whose
        // read observer combines the new one with this one; its constructor registers it with that
        // parent.
        return new ReadOnlySnapshot(this.id, this.invalid, SnapshotKt.mergeReadObservers(true, function1, this.readObserver), this.previousSnapshot);
    }

    @Override
    public final void afterWrite() {
    }
}
