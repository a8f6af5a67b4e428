/*
 * Holds the zero constant NONE and builds an IntSentinel on load.
 */
package com.ralvovo.imagephotogallery;

public abstract class Defaults {
    public static final int NONE = 0;
    static {
        new IntSentinel(0);
    }
}
