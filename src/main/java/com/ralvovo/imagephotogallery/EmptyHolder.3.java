package com.ralvovo.imagephotogallery;

/**
 * Has no fields or methods.
 */
public final class EmptyHolder {}
