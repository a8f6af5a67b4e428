/*
 * Holds one shared TypefaceEventHandler built with 20 at class load.
 */
package com.ralvovo.imagephotogallery;

public final class PoolHolder {
    public static final TypefaceEventHandler defaultPool = new TypefaceEventHandler(20);
}
