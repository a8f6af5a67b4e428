/*
 * Marker interface that declares no members and only extends Tag2.
 */
package com.ralvovo.imagephotogallery;

public interface CallbackMarker extends Tag2 {
}
