package com.ralvovo.imagephotogallery;

/**
 * Plain stand-in of a value a Compose layout node is updated with (ActionDispatcher4 kind 6) so
 * the code compiles.
 */
public interface NodeValue {
}
