/*
 * Declares an empty abstract class that has no members and cannot be instantiated.
 */
package com.ralvovo.imagephotogallery;

public abstract class AbstractPlaceholder {}
