package com.ralvovo.imagephotogallery;

import java.util.Collection;
import java.util.Set;

/**
 * Combines Set with kotlin.jvm.internal.markers.KMappedMarker and declares no members of its own.
 */
public interface ItemSet extends Set, Collection, kotlin.jvm.internal.markers.KMappedMarker { }
