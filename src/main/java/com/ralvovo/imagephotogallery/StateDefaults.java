package com.ralvovo.imagephotogallery;

/**
 * Plain stand-in of a library default so the code compiles: the value DefaultValueSupplier kind
 * 1 hands out. It carries no state.
 */
public final class StateDefaults {
    public static final StateDefaults DEFAULT = new StateDefaults();

    private StateDefaults() {
    }
}
