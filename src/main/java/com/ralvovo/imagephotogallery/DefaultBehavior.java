package com.ralvovo.imagephotogallery;

/**
 * Plain stand-in of a library default so the code compiles: the value DefaultValueSupplier kind
 * 19 hands out. It carries no state.
 */
public final class DefaultBehavior {
    public static final DefaultBehavior INSTANCE = new DefaultBehavior();

    private DefaultBehavior() {
    }
}
