package com.ralvovo.imagephotogallery;

/**
 * Plain stand-in for Kotlin's property descriptor (kotlin.reflect.KProperty): marks the object
 * that stands for one delegated property. Callers only hold it; it has no members of its own.
 */
public interface Descriptor {}
