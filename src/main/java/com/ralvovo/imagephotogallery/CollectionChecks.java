/*
 * Checks that an argument is not negative and throws IllegalArgumentException naming it when it
 * is.
 */
package com.ralvovo.imagephotogallery;

/** Argument checks of the flattened collection classes. */
public final class CollectionChecks {
    private CollectionChecks() {
    }

    public static int checkNonNegative(int value, String name) {
        if (value < 0) {
            throw new IllegalArgumentException(name + " cannot be negative but was: " + value);
        }
        // The value comes back unchanged, so a call can wrap an argument inline.
        return value;
    }
}
