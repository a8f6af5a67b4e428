package com.ralvovo.imagephotogallery;

/**
 * Plain stand-in of a library composition local so the code compiles: one whose default is
 * computed (DelegatingFactory's function form) and is null while nothing provides a value.
 * DefaultValueSupplier kind 2 hands it out.
 */
public final class FactoryDefaults {
    public static final DelegatingFactory DEFAULT = new DelegatingFactory(scope -> null);

    private FactoryDefaults() {
    }
}
