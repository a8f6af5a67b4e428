package com.ralvovo.imagephotogallery;

/**
 * Adds no members to kotlin.jvm.internal.markers.KMappedMarker.
 */
public interface PageListener extends kotlin.jvm.internal.markers.KMappedMarker {
}
