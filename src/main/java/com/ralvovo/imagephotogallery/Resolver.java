package com.ralvovo.imagephotogallery;

/**
 * Produces a value for the given composition scope.
 */
public interface Resolver {
    Object resolve(CompositionScope scope);
}
