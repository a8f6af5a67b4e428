package com.ralvovo.imagephotogallery;

import java.util.Iterator;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * A lazy sequence over another container and a transformer. Nothing is transformed when it is
 * built; each iterator built from this object reads the sequence and transformer stored here.
 */
public final class TransformingSequence implements IterableContainer {
    public final int kind;
    public final IterableContainer sequence;
    public final Function1 transformer;

    /**
     * Kind 1 null-checks both sequence and transformer, while every other kind checks only the
     * transformer. A null sequence therefore passes construction for those kinds, and would only
     * fail later during iteration.
     */
    public TransformingSequence(IterableContainer sequence, Function1 transformer, int kind) {
        this.kind = kind;
        switch (kind) {
            case 1:
                Intrinsics.checkNotNullParameter(sequence, "sequence");
                Intrinsics.checkNotNullParameter(transformer, "transformer");
                this.sequence = sequence;
                this.transformer = transformer;
                return;
            default:
                IteratorSelector iteratorFactory = IteratorSelector.INSTANCE;
                Intrinsics.checkNotNullParameter(transformer, "transformer");
                this.sequence = sequence;
                this.transformer = transformer;
                return;
        }
    }

    @Override // com.ralvovo.imagephotogallery.IterableContainer
    public final Iterator iterator() {
        // kind 0 flattens the transformed elements, any other kind maps them
        switch (this.kind) {
            case 0:
                return new FlatteningIterator(this);
            default:
                return new MappingIterator(this);
        }
    }
}
