package com.ralvovo.imagephotogallery;

/**
 * The changes of one input event keyed by pointer id, with the input they came from.
 */
public final class PointerEventBatch {
    public final int flags;
    public final LongSparseMap2 changes;
    public final PointerEventInput input;

    public PointerEventBatch(int flags, LongSparseMap2 changes, PointerEventInput input) {
        this.flags = flags;
        this.changes = changes;
        this.input = input;
    }
}
