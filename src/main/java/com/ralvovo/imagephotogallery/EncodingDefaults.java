package com.ralvovo.imagephotogallery;

/**
 * Plain stand-in of a library default so the code compiles: the value DefaultValueSupplier kind
 * 23 hands out. It carries no state.
 */
public final class EncodingDefaults {
    public static final EncodingDefaults DEFAULT = new EncodingDefaults();

    private EncodingDefaults() {
    }
}
