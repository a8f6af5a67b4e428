package com.ralvovo.imagephotogallery;

/**
 * Plain stand-in of kotlinx.coroutines' thread-context helpers for the in-tree coroutine copy
 * (CoroutineContext, Continuation2). Its contexts carry no thread-context elements, so there is
 * no thread state to install or restore.
 */
public final class ContextHelpers {
    /** What updateThreadContext returns when the context has no thread-context elements. */
    public static final Object NO_THREAD_ELEMENTS = kotlinx.coroutines.internal.ThreadContextKt.NO_THREAD_ELEMENTS;

    private ContextHelpers() {
    }

    /** Installs the context's thread-local values and returns the previous state. */
    public static Object updateThreadContext(CoroutineContext context, Object countOrElement) {
        return NO_THREAD_ELEMENTS;
    }

    /** Puts back the state updateThreadContext returned. */
    public static void restoreThreadContext(CoroutineContext context, Object oldState) {
    }

    /**
     * Starts a suspend block that is not a compiled continuation (not a ContinuationImpl2) with
     * receiver, without dispatching: it runs at once on this thread and returns its result or the
     * suspended marker.
     */
    public static Object invokeUnintercepted(TwoArgFunction block, Object receiver, Continuation2 completion) {
        return block.invoke(receiver, completion);
    }
}
