package com.ralvovo.imagephotogallery;

/**
 * Callback with three untyped arguments and an untyped result.
 */
public interface ThreeArgFunction extends BaseMarker4 {
    Object invoke(Object obj, Object obj2, Object obj3);
}
