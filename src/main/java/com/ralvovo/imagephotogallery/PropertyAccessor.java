/*
 * Reads a property, or its delegate, from an instance and exposes the getter.
 */
package com.ralvovo.imagephotogallery;

import kotlin.jvm.functions.Function1;

public interface PropertyAccessor extends Descriptor, Function1 {
    Object get(Object instance);

    Object getDelegate(Object instance);

    MediaFilter getGetter();
}
