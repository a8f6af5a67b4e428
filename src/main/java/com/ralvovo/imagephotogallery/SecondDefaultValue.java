package com.ralvovo.imagephotogallery;

/**
 * Plain stand-in of a library default so the code compiles: the value DefaultValueProvider
 * hands out for every kind but 0. It carries no state.
 */
public final class SecondDefaultValue {
    public static final SecondDefaultValue INSTANCE = new SecondDefaultValue();

    private SecondDefaultValue() {
    }
}
