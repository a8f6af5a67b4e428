package com.ralvovo.imagephotogallery;

import kotlin.jvm.functions.Function2;

/**
 * Merges two alignment-line positions into the smaller one.
 */
public final class XAxisSource implements Function2<Integer, Integer, Integer> {
    public static final XAxisSource INSTANCE = new XAxisSource();

    @Override
    public Integer invoke(Integer first, Integer second) {
        return Math.min(first, second);
    }
}
