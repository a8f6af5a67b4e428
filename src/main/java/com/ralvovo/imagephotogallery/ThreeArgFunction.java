/*
 * Kotlin Function type taking three untyped arguments and returning an untyped result.
 */
package com.ralvovo.imagephotogallery;

import kotlin.Function;

public interface ThreeArgFunction extends Function {
    Object invoke(Object obj, Object obj2, Object obj3);
}
