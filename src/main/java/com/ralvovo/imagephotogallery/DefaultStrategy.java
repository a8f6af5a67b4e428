package com.ralvovo.imagephotogallery;

/**
 * Plain stand-in of a library default so the code compiles: the value DefaultValueSupplier kind
 * 20 hands out. It carries no state.
 */
public final class DefaultStrategy {
    public static final DefaultStrategy INSTANCE = new DefaultStrategy();

    private DefaultStrategy() {
    }
}
