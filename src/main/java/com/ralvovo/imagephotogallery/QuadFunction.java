package com.ralvovo.imagephotogallery;

/**
 * An untyped four-argument function; callers cast the arguments and the result themselves.
 */
public interface QuadFunction extends BaseMarker4 {
    Object invoke(Object arg1, Object arg2, Object arg3, Object arg4);
}
