/*
 * Marker interface with no members; implementing it adds no behavior.
 */
package com.ralvovo.imagephotogallery;

public interface EmptyMarker2 {
}
