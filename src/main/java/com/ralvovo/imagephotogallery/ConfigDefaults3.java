/*
 * Holds one shared default configuration: a DelegatingFactory built once, at class load, from the
 * default supplier and the empty marker.
 */
package com.ralvovo.imagephotogallery;

public abstract class ConfigDefaults3 {
    public static final DelegatingFactory DEFAULT_CONFIG;

    static {
        LocalDefaultSupplier localDefaultSupplier = LocalDefaultSupplier.DEFAULT;
        EmptyMarker emptyMarker = EmptyMarker.EMPTY;
        DEFAULT_CONFIG = new DelegatingFactory(localDefaultSupplier, emptyMarker);
    }
}
