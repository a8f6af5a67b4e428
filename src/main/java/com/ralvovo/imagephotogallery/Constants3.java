/*
 * Holds one shared float constant and nothing else.
 */
package com.ralvovo.imagephotogallery;

public abstract class Constants3 {
    public static final float DEFAULT_SCALE = 2.0f;
}
