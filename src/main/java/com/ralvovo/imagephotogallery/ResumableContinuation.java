/*
 * Extends Continuation2 with cancellation, an activity check and resume operations that take a
 * Function1 handler.
 */
package com.ralvovo.imagephotogallery;

public interface ResumableContinuation extends Continuation2 {
    boolean cancelWith(Throwable th);

    boolean isActive();

    void resumeWithHandler(Object obj, kotlin.jvm.functions.Function1 handler);

    PrefsProvider tryResume(Object obj, kotlin.jvm.functions.Function1 handler);

    void completeResume(Object obj);
}
