/*
 * Holds one constant, BODY_MEDIUM_SIZE, set to 0 in the static initializer.
 */
package com.ralvovo.imagephotogallery;

public abstract class TextStyles {
    public static final int BODY_MEDIUM_SIZE;

    static {
        BODY_MEDIUM_SIZE = 0;
        TypeScale style = TypeScale.BodyMedium;
    }
}
