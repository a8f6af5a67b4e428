/*
 * Acts as one inner source of a switching parent: each instance carries the index it was created
 * for and ignores its own events once the parent's currentIndex moves past it. Items go into
 * queue, and every accepted event calls parent.drain so the parent can consume them. The
 * AtomicReference base holds the Disposable, which setOnce stores the first time. onSubscribe must
 * come before onNext, because queue is only assigned there.
 */
package com.ralvovo.imagephotogallery;

import java.util.concurrent.atomic.AtomicReference;

public final class InnerSubscriber extends AtomicReference implements DebouncingSource {
    public volatile boolean done;
    public volatile SimpleQueue queue;
    public final DebounceSubscriber parent;
    public final long index;
    public final int prefetch;

    public InnerSubscriber(DebounceSubscriber parent, long index, int prefetch) {
        this.parent = parent;
        this.index = index;
        this.prefetch = prefetch;
    }

    @Override
    public final void onComplete() {
        DebounceSubscriber operatorSwitch = this.parent;
        // A completion from an index the parent has already replaced is dropped.
        if (this.index == operatorSwitch.currentIndex) {
            this.done = true;
            operatorSwitch.drain();
        }
    }

    @Override
    public final void onError(Throwable th) {
        DebounceSubscriber operatorSwitch = this.parent;
        // An error from the current index is recorded, the upstream is disposed and both sides are
        // marked done. A stale index, or an error that addThrowable rejects, is rethrown through
        // throwUnchecked.
        if (this.index ==operatorSwitch.currentIndex && operatorSwitch.errors.addThrowable(th)) {
            operatorSwitch.upstream.dispose();
            operatorSwitch.done = true;
            this.done = true;
            operatorSwitch.drain();
            return;
        }
        ComposeNode.throwUnchecked(th);
    }

    @Override
    public final void onNext(Object obj) {
        if (this.index == this.parent.currentIndex) {
            // A null item is not queued, but drain still runs.
            if (obj != null) {
                this.queue.offer(obj);
            }
            this.parent.drain();
        }
    }

    @Override
    public final void onSubscribe(Disposable disposable) {
        // If setOnce refuses the disposable, queue is left as it was.
        if (AtomicDisposableState.setOnce(this, disposable)) {
            if (disposable instanceof ColumnCountProvider) {
                ColumnCountProvider someObserverAccessQueueValues = (ColumnCountProvider) disposable;
                int iColumnCount = someObserverAccessQueueValues.getColumnCount();
                // A column count of 1 makes the disposable the queue, marks the source done and
                // drains at once. A count of 2 makes it the queue and waits for onNext. Any other
                // count, or a disposable that is not a ColumnCountProvider, gets a new
                // ChunkedSpscQueue sized by prefetch.
                if (iColumnCount == 1) {
                    this.queue = someObserverAccessQueueValues;
                    this.done = true;
                    this.parent.drain();
                    return;
                } else if (iColumnCount == 2) {
                    this.queue = someObserverAccessQueueValues;
                    return;
                }
            }
            this.queue = new ChunkedSpscQueue(this.prefetch);
        }
    }
}
