/*
 * Kotlin function type taking four untyped arguments and returning an untyped result.
 */
package com.ralvovo.imagephotogallery;

import kotlin.Function;

public interface QuadFunction extends Function {
    Object invoke(Object arg1, Object arg2, Object arg3, Object arg4);
}
