package com.ralvovo.imagephotogallery;

import kotlin.Function;

/**
 * Untyped two-argument callback; callers cast the arguments and the result themselves.
 */
public interface TwoArgFunction extends Function {
    Object invoke(Object obj, Object obj2);
}
