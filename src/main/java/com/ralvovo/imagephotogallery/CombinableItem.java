package com.ralvovo.imagephotogallery;

/**
 * Plain stand-in of a library value that can be combined with another one (ActionDispatcher4
 * kind 1) so the code compiles.
 */
public interface CombinableItem {
    /** This value combined with other. */
    Object combine(Object other);
}
