/*
 * A property accessor that is also a Descriptor and also exposes a write accessor.
 */
package com.ralvovo.imagephotogallery;

public interface MutablePropertyAccessor extends PropertyAccessor, Descriptor {
    PropertyWriteAccessor getSetter();
}
