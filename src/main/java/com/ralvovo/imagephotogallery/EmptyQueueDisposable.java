package com.ralvovo.imagephotogallery;

/**
 * Stateless empty queue and disposable. Clearing and disposing do nothing, it always reports empty
 * and polls null, offering throws, and the column count is fixed at 2.
 */
public enum EmptyQueueDisposable implements ColumnCountProvider {
    INSTANCE,
    NEVER;

    @Override
    public final int getColumnCount() {
        return 2;
    }

    @Override
    public final void clear() {
    }

    @Override
    public final void dispose() {
    }

    @Override
    public final boolean isEmpty() {
        return true;
    }

    @Override
    public final boolean offer(Object obj) {
        throw new UnsupportedOperationException("Should not be called!");
    }

    @Override
    public final Object poll() {
        return null;
    }
}
