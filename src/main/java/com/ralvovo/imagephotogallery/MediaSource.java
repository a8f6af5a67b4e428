package com.ralvovo.imagephotogallery;

/**
 * Declares no members; only extends KMappedMarker.
 */
public interface MediaSource extends kotlin.jvm.internal.markers.KMappedMarker {
}
