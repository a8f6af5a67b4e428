/*
 * Holds DEFAULT_FLAGS, a zero constant, so no flag bits are set by default.
 */
package com.ralvovo.imagephotogallery;

public abstract class DefaultFlags2 extends BaseResources {
    public static final int DEFAULT_FLAGS = 0;
}
