/*
 * Wraps a coroutine linked-list node; toString prints it as Removed[node].
 */
package com.ralvovo.imagephotogallery;

public final class RemovedItem {
    public final kotlinx.coroutines.internal.LockFreeLinkedListNode item;

    public RemovedItem(kotlinx.coroutines.internal.LockFreeLinkedListNode removalReason) {
        this.item = removalReason;
    }

    @Override // java.lang.Object
    public final String toString() {
        return "Removed[" + this.item + ']';
    }
}
