package com.ralvovo.imagephotogallery;

/**
 * Plain stand-in of a library service-state enum so the code compiles; it holds only the state its
 * callers test for.
 */
public enum ServiceState {
    ShutDown
}
