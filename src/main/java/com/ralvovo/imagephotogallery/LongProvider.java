/*
 * Supplies a long value through its single getValue method.
 */
package com.ralvovo.imagephotogallery;

public interface LongProvider {
    long getValue();
}
