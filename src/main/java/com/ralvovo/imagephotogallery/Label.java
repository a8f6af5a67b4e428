package com.ralvovo.imagephotogallery;

/**
 * Plain stand-in of a flattened Compose animation-spec type (held by Fade, extended by
 * ItemFactory) so the code compiles; its callers call no members on it.
 */
public interface Label {
}
