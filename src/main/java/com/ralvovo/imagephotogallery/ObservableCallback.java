package com.ralvovo.imagephotogallery;

/**
 * Combines Descriptor and kh1 and adds no members of its own.
 */
public interface ObservableCallback extends Descriptor, kh1 {}
