package com.ralvovo.imagephotogallery;

public final class LazyItemLookup implements Supplier2 {
    public final CodedReader owner;
    public final int index;

    public LazyItemLookup(CodedReader owner, int index) {
        this.owner = owner;
        this.index = index;
    }

    @Override // com.ralvovo.imagephotogallery.Supplier2
    public final Object invoke() {
        // The owner's payload must be a TextLayoutResult, or the cast throws. The value is
        // recomputed on each call.
        return ((TextLayoutResult) this.owner.payload).multiParagraph.getLineLeft(this.index);
    }
}
