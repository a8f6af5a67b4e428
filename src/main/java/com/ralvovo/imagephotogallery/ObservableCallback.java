package com.ralvovo.imagephotogallery;

/**
 * Combines Descriptor and TwoArgFunction and adds no members of its own.
 */
public interface ObservableCallback extends Descriptor, TwoArgFunction {}
