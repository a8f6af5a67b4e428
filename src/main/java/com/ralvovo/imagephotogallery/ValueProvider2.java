/*
 * Single-method source that returns an untyped Object from get.
 */
package com.ralvovo.imagephotogallery;

public interface ValueProvider2 {
    Object get();
}
