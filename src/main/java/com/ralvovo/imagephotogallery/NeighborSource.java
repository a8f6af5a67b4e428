package com.ralvovo.imagephotogallery;

import kotlin.jvm.functions.Function0;

/**
 * A neighbouring entry of a ListEntry, read through its supplier of the current float value.
 */
public final class NeighborSource {
    public final Function0 supplier;

    public NeighborSource(Function0 supplier) {
        this.supplier = supplier;
    }
}
