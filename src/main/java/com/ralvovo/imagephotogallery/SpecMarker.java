package com.ralvovo.imagephotogallery;

/**
 * Subtype of DrawingContext that adds no members of its own.
 */
public interface SpecMarker extends DrawingContext {
}
