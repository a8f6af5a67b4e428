/*
 * Wraps one CoroutineContext as a CoroutineScope2. getCoroutineContext returns the stored value,
 * and toString prints it as CoroutineScope(coroutineContext=...).
 */
package com.ralvovo.imagephotogallery;

public final class ContextScope implements CoroutineScope2 {

    public final CoroutineContext coroutineContext;

    public ContextScope(CoroutineContext coroutineContext) {
        this.coroutineContext = coroutineContext;
    }

    @Override
    public final CoroutineContext getCoroutineContext() {
        return coroutineContext;
    }

    @Override
    public final String toString() {
        return "CoroutineScope(coroutineContext=" + this.coroutineContext + ")";
    }
}
