/*
 * Reference-counts pins on a value held in a pool. The first pin adds the item to the pool's
 * pinnedItems and pins the item currently in ownerLazy. The release that brings the count back to
 * zero removes the item and releases that same linked item. On a disposed item, release does
 * nothing.
 */
package com.ralvovo.imagephotogallery;

public final class RefCountedItem {
    public int index;
    public boolean isDisposed;
    public final ObservableValue ownerLazy;
    public final ComposeState pool;
    public RefCountedItem next;
    public int refCount;
    public final Object value;

    public RefCountedItem(Object obj, ComposeState lazyListPolymorphicPool) {
        this.value = obj;
        this.pool = lazyListPolymorphicPool;
        // The index starts at -1 until it is assigned.
        this.index = -1;
        this.ownerLazy = ComposeRestart.createState(null);
    }

    // The first pin registers the item in the pool and also pins the linked item.
    public final RefCountedItem pin() {
        if (this.isDisposed) {
            ClickableChecks.fail("Pin should not be called on an already disposed item ");
        }
        if (this.refCount == 0) {
            this.pool.pinnedItems.add(this);
            RefCountedItem linked = (RefCountedItem) this.ownerLazy.getValue();
            if (linked != null) {
                linked.pin();
            }
            // The linked item is stored in next, so release undoes the same item even if ownerLazy
            // changes in the meantime.
            this.next = linked;
        }
        this.refCount++;
        return this;
    }

    public final void release() {
        if (!this.isDisposed) {
            // Example: two pins give refCount 2; the first release leaves 1 and keeps the item
            // pooled, and the second reaches 0 and removes it.
            if (this.refCount <= 0) {
                ClickableChecks.fail("Release should only be called once");
            }
            int remaining = this.refCount - 1;
            this.refCount = remaining;
            if (remaining == 0) {
                this.pool.pinnedItems.remove(this);
                RefCountedItem linked = this.next;
                if (linked != null) {
                    linked.release();
                }
                this.next = null;
            }
        }
    }
}
