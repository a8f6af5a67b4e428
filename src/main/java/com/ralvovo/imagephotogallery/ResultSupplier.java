/*
 * Interface joining Descriptor and Function0 that exposes get for its value.
 */
package com.ralvovo.imagephotogallery;

import kotlin.jvm.functions.Function0;

public interface ResultSupplier extends Descriptor, Function0 {
    Object get();
}
