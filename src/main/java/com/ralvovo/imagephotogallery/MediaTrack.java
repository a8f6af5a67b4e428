package com.ralvovo.imagephotogallery;

import kotlin.jvm.functions.Function1;

/**
 * Two-way converter between a value type and its animation vector: converter turns a value into a
 * vector, mapper turns a vector back into a value.
 */
public final class MediaTrack {
    public final Function1 converter;
    public final Function1 mapper;

    public MediaTrack(Function1 converter, Function1 mapper) {
        this.converter = converter;
        this.mapper = mapper;
    }
}
