package com.ralvovo.imagephotogallery;

/**
 * Beyond-bounds layout directions: 1 before, 2 after, 3 left, 4 right, 5 above, 6 below.
 */
public abstract class DirectionChecks {

    /** Whether direction is the given one. */
    public static boolean hasFlag(int direction, int expected) {
        return direction == expected;
    }
}
