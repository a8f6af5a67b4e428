/*
 * Kotlin Function type whose invoke takes five untyped arguments and returns an Object.
 */
package com.ralvovo.imagephotogallery;

import kotlin.Function;

public interface QuintFunction extends Function {
    public abstract Object invoke(Object obj, Object obj2, Object obj3, Object obj4, Object obj5);
}
