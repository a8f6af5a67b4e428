/*
 * Shared collector whose emit discards each value and returns Unit at once.
 */
package com.ralvovo.imagephotogallery;

import kotlin.Unit;

public final class NoOpFlowCollector implements CoroutineScope3 {
    public static final NoOpFlowCollector INSTANCE = new NoOpFlowCollector();

    @Override
    public final Object emit(Object obj, Continuation2 continuation2) {
        return Unit.INSTANCE;
    }
}
