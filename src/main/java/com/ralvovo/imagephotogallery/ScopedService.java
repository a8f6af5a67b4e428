package com.ralvovo.imagephotogallery;

/**
 * A service provided through the composition under ScopedServiceKeys.KEY; callers only cast to it.
 */
public interface ScopedService {}
