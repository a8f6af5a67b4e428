/*
 * Defers a line lookup: each invoke casts the owner's payload to TextLayoutResult, throwing
 * ClassCastException if it holds another type, and returns its getLineLeft(index).
 */
package com.ralvovo.imagephotogallery;

import kotlin.jvm.functions.Function0;

public final class LazyItemLookup implements Function0 {
    public final CodedReader owner;
    public final int index;

    public LazyItemLookup(CodedReader owner, int index) {
        this.owner = owner;
        this.index = index;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return ((TextLayoutResult) this.owner.payload).getLineLeft(this.index);
    }
}
