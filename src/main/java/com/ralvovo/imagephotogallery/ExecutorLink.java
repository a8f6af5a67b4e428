package com.ralvovo.imagephotogallery;

/**
 * Adds no members to kotlin.jvm.internal.markers.KMappedMarker.
 */
public interface ExecutorLink extends kotlin.jvm.internal.markers.KMappedMarker {
}
