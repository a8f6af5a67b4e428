/*
 * A single shared coroutine scope whose context is the empty context, so it adds no job or
 * dispatcher of its own.
 */
package com.ralvovo.imagephotogallery;

public final class DefaultCoroutineScope implements CoroutineScope2 {
    public static final DefaultCoroutineScope INSTANCE = new DefaultCoroutineScope();

    @Override
    public final CoroutineContext getCoroutineContext() {
        return EmptyCoroutineContext.INSTANCE;
    }
}
