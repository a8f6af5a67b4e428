package com.ralvovo.imagephotogallery;

/**
 * Untyped two-argument callback; callers cast the arguments and the result themselves.
 */
public interface TwoArgFunction extends BaseMarker4 {
    Object invoke(Object obj, Object obj2);
}
