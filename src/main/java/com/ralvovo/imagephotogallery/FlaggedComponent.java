package com.ralvovo.imagephotogallery;

/**
 * A component carrying a set of bit flags.
 */
public interface FlaggedComponent {
}
