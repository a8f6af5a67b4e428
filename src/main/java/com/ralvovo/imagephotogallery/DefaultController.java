package com.ralvovo.imagephotogallery;

/**
 * Plain stand-in of a library default so the code compiles: the value DefaultValueSupplier kind
 * 21 hands out. It carries no state.
 */
public final class DefaultController {
    public static final DefaultController INSTANCE = new DefaultController();

    private DefaultController() {
    }
}
