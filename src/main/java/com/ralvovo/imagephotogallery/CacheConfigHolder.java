/*
 * Holds one shared default DelegatingFactory, built once from IndexedFactory(4) and
 * EmptyMarker9.DEFAULT.
 */
package com.ralvovo.imagephotogallery;

public abstract class CacheConfigHolder {
    public static final DelegatingFactory DEFAULT_CONFIG = new DelegatingFactory(new IndexedFactory(4), EmptyMarker9.DEFAULT);
}
