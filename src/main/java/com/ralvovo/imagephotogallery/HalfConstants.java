/*
 * Holds the float constant 0.5 under the name HALF.
 */
package com.ralvovo.imagephotogallery;

public abstract class HalfConstants {
    public static final float HALF = 0.5f;
}
