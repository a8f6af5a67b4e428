/*
 * Single-item RxJava fused queue whose state lives in the inherited atomic int: 8 after async
 * fusion is granted, 4 once disposed, 32 after clearing or polling, and poll hands out item only
 * while the state is 16.
 */
package com.ralvovo.imagephotogallery;

import io.reactivex.Observer;
import io.reactivex.internal.observers.BasicIntQueueDisposable;

public final class SingleSlotQueue extends BasicIntQueueDisposable {
    public final Observer queue;
    public Object item;

    public SingleSlotQueue(Observer subscriber) {
        this.queue = subscriber;
    }

    @Override
    public final int requestFusion(int mode) {
        // Only async fusion is granted; any other request gets 0, meaning no fusion.
        if ((mode & 2) != 0) {
            lazySet(8);
            return 2;
        }
        return 0;
    }

    public final boolean isDisposed() {
        // Becomes true only through dispose, and a later clear or poll overwrites the disposed
        // state with 32.
        return get() == 4;
    }

    @Override
    public final void clear() {
        lazySet(32);
        this.item = null;
    }

    @Override
    public final void dispose() {
        set(4);
        this.item = null;
    }

    @Override
    public final boolean isEmpty() {
        // Any state other than 16, including disposed, counts as empty.
        return get() != 16;
    }

    @Override
    public final Object poll() {
        if (get() != 16) {
            return null;
        }
        Object result = this.item;
        this.item = null;
        // Setting 32 after taking the item makes the next poll return null.
        lazySet(32);
        return result;
    }
}
