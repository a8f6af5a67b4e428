package com.ralvovo.imagephotogallery;

import kotlin.jvm.functions.Function1;

/**
 * Gives the iterator of an inner sequence when a sequence of sequences is flattened.
 */
public final class IteratorSelector implements Function1 {
    public static final IteratorSelector INSTANCE = new IteratorSelector();

    @Override
    public final Object invoke(Object obj) {
        return ((IterableContainer) obj).iterator();
    }
}
