/*
 * Declares two operations: create, which takes a Kotlin Continuation and a value, and
 * invokeSuspend, which takes a value. Both return Object.
 */
package com.ralvovo.imagephotogallery;

public interface SuspendStep {
    Object create(kotlin.coroutines.Continuation continuation, Object obj);

    Object invokeSuspend(Object obj);
}
