package com.ralvovo.imagephotogallery;

/**
 * Subtype of DrawScope that adds no members of its own.
 */
public interface SpecMarker extends DrawScope {
}
