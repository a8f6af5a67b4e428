package com.ralvovo.imagephotogallery;

/**
 * Marker for the app's resource types.
 */
public interface BaseResource {
}
