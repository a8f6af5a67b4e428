package com.ralvovo.imagephotogallery;

import kotlin.jvm.functions.Function2;

/**
 * Merges two alignment-line positions into the larger one.
 */
public final class WrapperSource implements Function2<Integer, Integer, Integer> {
    public static final WrapperSource INSTANCE = new WrapperSource();

    @Override
    public Integer invoke(Integer first, Integer second) {
        return Math.max(first, second);
    }
}
