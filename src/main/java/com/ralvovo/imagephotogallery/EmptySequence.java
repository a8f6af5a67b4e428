package com.ralvovo.imagephotogallery;

import java.util.Collections;
import java.util.Iterator;

/**
 * The sequence with no elements; taking or dropping from it gives itself.
 */
public final class EmptySequence implements SequenceBase {
    public static final EmptySequence INSTANCE = new EmptySequence();

    private EmptySequence() {
    }

    @Override
    public Iterator iterator() {
        return Collections.emptyIterator();
    }

    @Override
    public IterableContainer take(int n) {
        return INSTANCE;
    }

    @Override
    public IterableContainer drop(int n) {
        return INSTANCE;
    }
}
