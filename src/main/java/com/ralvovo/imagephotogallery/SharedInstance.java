/*
 * Single shared instance of a class with no fields, reached through INSTANCE.
 */
package com.ralvovo.imagephotogallery;

public final class SharedInstance {
    public static final SharedInstance INSTANCE = new SharedInstance();
}
