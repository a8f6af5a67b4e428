package com.ralvovo.imagephotogallery;

/**
 * Plain stand-in of a library default so the code compiles: the value DefaultValueSupplier kind
 * 18 hands out. It carries no state.
 */
public final class DefaultHandler {
    public static final DefaultHandler INSTANCE = new DefaultHandler();

    private DefaultHandler() {
    }
}
