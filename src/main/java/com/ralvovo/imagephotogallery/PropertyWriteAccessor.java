package com.ralvovo.imagephotogallery;

/**
 * Plain stand-in for Kotlin's property setter (kotlin.reflect.KMutableProperty.Setter): the write
 * side of a mutable property descriptor. Callers only fetch it; it has no members of its own.
 */
public interface PropertyWriteAccessor {
}
