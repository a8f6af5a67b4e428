/*
 * Declares operations for folding over a context, looking up and removing entries by key, and
 * combining it with another context.
 */
package com.ralvovo.imagephotogallery;

public interface CoroutineContext {
    Object fold(Object obj, TwoArgFunction binaryOperation);

    ContextElement get(MarkerInterface8 key);

    CoroutineContext minusKey(MarkerInterface8 key);

    CoroutineContext plus(CoroutineContext context);
}
