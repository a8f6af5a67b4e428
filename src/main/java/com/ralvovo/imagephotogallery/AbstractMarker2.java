/*
 * Declares an empty abstract base class with no fields or methods.
 */
package com.ralvovo.imagephotogallery;

public abstract class AbstractMarker2 {}
