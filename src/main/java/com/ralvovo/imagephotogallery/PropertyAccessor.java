package com.ralvovo.imagephotogallery;

/**
 * Reads a property value or its delegate from an instance.
 */
public interface PropertyAccessor extends Descriptor, ActionFunction {
    Object get(Object instance);

    Object getDelegate(Object instance);

    MediaFilter getGetter();
}
