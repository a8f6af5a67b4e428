package com.ralvovo.imagephotogallery;

/**
 * Empty marker interface with no members.
 */
public interface Marker28 {
}
