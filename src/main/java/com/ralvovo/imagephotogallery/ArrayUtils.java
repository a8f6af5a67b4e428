package com.ralvovo.imagephotogallery;

/**
 * Base of the collection helper classes (IterablesKt builds on it).
 */
public abstract class ArrayUtils {
}
