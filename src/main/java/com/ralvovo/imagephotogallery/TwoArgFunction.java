/*
 * Function2 with invoke redeclared, taking and returning untyped objects.
 */
package com.ralvovo.imagephotogallery;

import kotlin.jvm.functions.Function2;

public interface TwoArgFunction extends Function2 {
    Object invoke(Object obj, Object obj2);
}
