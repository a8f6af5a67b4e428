package com.ralvovo.imagephotogallery;

/**
 * Declares no members, so any class can implement it.
 */
public interface EmptyMarker {
}
