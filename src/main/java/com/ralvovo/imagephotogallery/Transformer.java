/*
 * Declares one function that maps an object to another object.
 */
package com.ralvovo.imagephotogallery;

public interface Transformer {
    Object apply(Object obj);
}
