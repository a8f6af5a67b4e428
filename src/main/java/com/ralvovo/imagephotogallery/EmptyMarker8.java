/*
 * Marker interface with no members.
 */
package com.ralvovo.imagephotogallery;

public interface EmptyMarker8 {
}
