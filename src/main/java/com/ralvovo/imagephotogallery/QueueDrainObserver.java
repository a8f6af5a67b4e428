/*
 * Moves signals from an upstream source onto a worker. onNext, onError and onComplete store items
 * and terminal state in a queue and fields, and run, executed by the worker, replays them to the
 * downstream. An inherited counter, driven by getAndIncrement and addAndGet, allows only one drain
 * at a time without losing signals. The observer may adopt the upstream's own queue, and if the
 * downstream requests fusion it signals with onNext(null) and lets the downstream poll.
 */
package com.ralvovo.imagephotogallery;

public final class QueueDrainObserver extends IntQueueDisposable implements DebouncingSource, Runnable {
    public final DebouncingSource downstream;
    public final AbstractScheduler          worker;
    /**
     * Either the upstream's fused queue or a ChunkedSpscQueue of bufferSize, set in onSubscribe
     * before the downstream is subscribed.
     */
    public SimpleQueue queue;

    public Disposable upstream;

    public Throwable error;

    public volatile boolean cancelled;

    public volatile boolean done;

    public boolean outputFused;
    public final int      bufferSize;
    public int fusionMode;

    public QueueDrainObserver(DebouncingSource actual, AbstractScheduler worker, int bufferSize) {
        downstream = actual;
        this.worker = worker;
        this.bufferSize = bufferSize;
    }

    @Override
    public final void onSubscribe(Disposable d) {
        if (AtomicDisposableState.checkUnset(upstream, d)) {
            upstream = d;

            if (d instanceof ColumnCountProvider) {
                ColumnCountProvider qd = (ColumnCountProvider) d;

                int m = qd.requestFusion();
                // 1: synchronous fusion, the source is already complete
                if (m == 1) {
                    // done is set at once and a drain is started here, rather than from onNext.
                    fusionMode = m;
                    queue = qd;
                    done = true;

                    downstream.onSubscribe(this);

                    if (getAndIncrement() == 0) {
                        worker.execute(this);
                    }
                    return;
                }
                // 2: asynchronous fusion
                if (m == 2) {
                    // Items arrive in the shared queue, and onNext calls then serve only as
                    // wake-ups.
                    fusionMode = m;
                    queue = qd;

                    downstream.onSubscribe(this);
                    return;
                }
            }

            queue = new ChunkedSpscQueue(bufferSize);

            downstream.onSubscribe(this);
        }
    }

    /**
     * Switches to fused output, where the downstream polls the queue itself.
     */
    @Override
    public final int requestFusion() {
        outputFused = true;
        return 2;
    }

    @Override
    public final void onNext(Object t) {
        if (done) {
            return;
        }

        if (fusionMode != 2) {
            queue.offer(t);
        }
        // Only the call that lifts the counter from 0 schedules run; the others just add to it so
        // the active drain loops again. Example: during a drain the counter is 1, and two more
        // onNext calls make it 3. The drain's addAndGet(-1) leaves 2, so it loops, then
        // addAndGet(-2) reaches 0 and it exits.
        if (getAndIncrement() == 0) {
            worker.execute(this);
        }
    }

    @Override
    public final void onComplete() {
        if (done) {
            return;
        }
        done = true;

        if (getAndIncrement() == 0) {
            worker.execute(this);
        }
    }

    @Override
    public final void onError(Throwable e) {
        if (done) {
            // A signal after termination goes to CoroutineIntrinsics.onError instead of the
            // downstream.
            CoroutineIntrinsics.onError(e);
            return;
        }
        // error is written before the volatile done, so a drain that reads done as true also sees
        // the error.
        error = e;
        done = true;

        if (getAndIncrement() == 0) {
            worker.execute(this);
        }
    }

    @Override
    public final void run() {
        if (outputFused) {
            drainFused();
        } else {
            drainNormal();
        }
    }

    /**
     * Drains in fused mode: signals onNext(null) so the downstream polls the queue itself.
     */
    void drainFused() {
        int missed = 1;

        for (; ; ) {

            if (cancelled) {
                return;
            }

            boolean d = done;

            Throwable ex = error;
            // A failure is delivered before the null signal, so the downstream stops polling.
            // Completion comes after a last onNext(null), so remaining items are polled first.
            if (d && ex != null) {
                cancelled = true;
                downstream.onError(error);
                worker.dispose();
                return;
            }

            downstream.onNext(null);

            if (d) {
                cancelled = true;
                ex = error;
                if (ex != null) {
                    downstream.onError(ex);
                } else {
                    downstream.onComplete();
                }
                worker.dispose();
                return;
            }

            missed = addAndGet(-missed);
            if (missed == 0) {
                break;
            }
        }
    }

    void drainNormal() {
        int missed = 1;

        final SimpleQueue q = queue;
        final DebouncingSource a = downstream;

        for (; ; ) {

            if (checkTerminated(done, q.isEmpty(), a)) {
                return;
            }

            for (; ; ) {

                // done is read before polling. Reading it after an empty poll could see a
                // completion whose last item was offered in between, and that item would be lost.
                boolean d = done;
                Object v;

                try {
                    v = q.poll();
                } catch (Throwable ex) {
                    BitmapLoader.throwIfFatal(ex);
                    cancelled = true;
                    upstream.dispose();
                    q.clear();
                    a.onError(ex);
                    worker.dispose();
                    return;
                }
                boolean empty = v == null;

                if (checkTerminated(d, empty, a)) {
                    return;
                }

                if (empty) {
                    break;
                }

                a.onNext(v);
            }

            missed = addAndGet(-missed);
            if (missed == 0) {
                break;
            }
        }
    }

    /**
     * Cancellation is checked first. An error ends the stream even with items still queued, while
     * completion waits until the queue is empty.
     */
    public final boolean checkTerminated(boolean d, boolean empty, DebouncingSource a) {
        if (cancelled) {
            queue.clear();
            return true;
        }
        if (d) {
            Throwable e = error;
            if (e != null) {
                cancelled = true;
                queue.clear();
                a.onError(e);
                worker.dispose();
                return true;
            } else if (empty) {
                cancelled = true;
                a.onComplete();
                worker.dispose();
                return true;
            }
        }

        return false;
    }

    @Override
    public final void dispose() {
        if (!cancelled) {
            cancelled = true;
            upstream.dispose();
            worker.dispose();

            // The queue is cleared here only when no drain is running; otherwise the running drain
            // sees cancelled and clears it in checkTerminated. In fused output the downstream owns
            // the queue, so it is left alone.
            if (!outputFused) {
                if (getAndIncrement() == 0) {
                    queue.clear();
                }
            }
        }
    }

    @Override
    public final boolean isEmpty() {
        return queue.isEmpty();
    }

    @Override
    public final Object poll() {
        return queue.poll();
    }

    @Override
    public final void clear() {
        queue.clear();
    }
}
