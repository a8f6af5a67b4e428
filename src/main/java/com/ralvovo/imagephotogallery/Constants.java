/*
 * Holds a zero default mask and calls ConstraintsFactory.fixedConstraints(0, 0, 5) once, when the
 * class is initialised.
 */
package com.ralvovo.imagephotogallery;

public abstract class Constants {
    public static final int DEFAULT_MASK = 0;

    static {
        ConstraintsFactory.fixedConstraints(0, 0, 5);
    }
}
