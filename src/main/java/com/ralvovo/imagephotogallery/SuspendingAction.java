/*
 * A Job that also offers a process step taking a continuation and returning an object.
 */
package com.ralvovo.imagephotogallery;

public interface SuspendingAction extends Job {
    public Object process(Continuation2 continuation);
}
