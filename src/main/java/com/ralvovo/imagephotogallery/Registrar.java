/*
 * Registers an Encoder3 for a class and returns a Registrar, allowing chained calls.
 */
package com.ralvovo.imagephotogallery;

public interface Registrar {
    Registrar register(Class<?> cls, Encoder3 encoder3);
}
