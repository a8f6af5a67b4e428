package com.ralvovo.imagephotogallery;

/**
 * Single-method interface: process receives a Continuation2 and returns an untyped result.
 */
public interface SuspendAction {
    Object process(Continuation2 continuation2);
}
