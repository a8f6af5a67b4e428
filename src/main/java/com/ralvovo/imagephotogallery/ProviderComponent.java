package com.ralvovo.imagephotogallery;

/**
 * A component that hands out factories and scoped providers. Plain stand-in of a library internal
 * so the code compiles; no caller reads anything through it.
 */
public interface ProviderComponent {
}
