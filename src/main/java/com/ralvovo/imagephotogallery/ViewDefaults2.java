/*
 * Holds one shared float constant, DEFAULT_VALUE, which is set to 30 at class load.
 */
package com.ralvovo.imagephotogallery;

public abstract class ViewDefaults2 {
    public static final float DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 30;
    }
}
