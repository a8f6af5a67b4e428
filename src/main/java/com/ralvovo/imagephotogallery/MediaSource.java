package com.ralvovo.imagephotogallery;

/**
 * Declares no members; only extends MapMarker.
 */
public interface MediaSource extends MapMarker {
}
