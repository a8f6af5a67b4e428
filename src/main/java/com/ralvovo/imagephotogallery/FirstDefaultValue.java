package com.ralvovo.imagephotogallery;

/**
 * Plain stand-in of a library default so the code compiles: the value DefaultValueProvider kind
 * 0 hands out. It carries no state.
 */
public final class FirstDefaultValue {
    public static final FirstDefaultValue INSTANCE = new FirstDefaultValue();

    private FirstDefaultValue() {
    }
}
