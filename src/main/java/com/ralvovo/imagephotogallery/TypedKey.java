package com.ralvovo.imagephotogallery;

public interface TypedKey {
    SingleArgFunction getKey();

    /**
     * Implementations that do not override this get TimeUnitResolver.DEFAULT.
     */
    default SingleArgFunction getType() {
        return TimeUnitResolver.DEFAULT;
    }
}
