/*
 * Callback contract that receives a Continuation2 and returns an untyped result.
 */
package com.ralvovo.imagephotogallery;

public interface Processor {
    Object process(Continuation2 continuation);
}
