package com.ralvovo.imagephotogallery;

/**
 * Plain stand-in of a library default so the code compiles: the value DefaultValueSupplier kind
 * 17 hands out. It carries no state.
 */
public final class DefaultPolicy {
    public static final DefaultPolicy INSTANCE = new DefaultPolicy();

    private DefaultPolicy() {
    }
}
