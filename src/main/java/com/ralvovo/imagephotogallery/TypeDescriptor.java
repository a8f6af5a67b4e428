package com.ralvovo.imagephotogallery;

/**
 * Describes a serialized type: its serial name and the names of its elements by index.
 */
public interface TypeDescriptor {
    String getSerialName();

    String getElementName(int index);
}
