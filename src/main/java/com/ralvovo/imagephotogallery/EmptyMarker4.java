/*
 * Declares an interface with no members, usable only as a type marker.
 */
package com.ralvovo.imagephotogallery;

public interface EmptyMarker4 {
}
