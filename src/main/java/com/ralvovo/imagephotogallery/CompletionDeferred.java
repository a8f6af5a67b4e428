/*
 * Completion object whose process delegates to the inherited processInternal, and whose
 * completeExceptionally records a failure through completeWith.
 */
package com.ralvovo.imagephotogallery;

public final class CompletionDeferred extends CompletionBase implements PaginatedListener {
    public CompletionDeferred(boolean z) {
        super(z);
    }

    @Override
    public final Object process(Continuation2 continuation2) {
        Object result = processInternal(continuation2);
        CoroutineState suspended = CoroutineState.COROUTINE_SUSPENDED;
        return result;
    }

    /**
     * Returns whatever completeWith reports, wrapping the exception with false as the second cause
     * argument.
     */
    public final boolean completeExceptionally(Throwable exception) {
        return completeWith(new CompletionCause(exception, false));
    }
}
