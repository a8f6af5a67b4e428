package com.ralvovo.imagephotogallery;

/**
 * The shared default {@link SharedRegistry} keeps beside its pool. Plain stand-in of a library
 * internal so the code compiles; no caller reads anything from it.
 */
public final class RegistryStore {
}
