/*
 * Holds one SerializerProvider2, created once when this class initialises.
 */
package com.ralvovo.imagephotogallery;

public abstract class CompanionHolder {
    public static final SerializerProvider2 Companion = new SerializerProvider2();
}
