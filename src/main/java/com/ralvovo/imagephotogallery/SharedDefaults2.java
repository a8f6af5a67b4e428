/*
 * Singleton subclass of AbstractMarker4, reachable only through INSTANCE.
 */
package com.ralvovo.imagephotogallery;

public final class SharedDefaults2 extends AbstractMarker4 {
    public static final SharedDefaults2 INSTANCE = new SharedDefaults2();
}
