/*
 * Marker interface that declares no members of its own beyond those of ExtendedHandler.
 */
package com.ralvovo.imagephotogallery;

public interface ExtraMarker extends ExtendedHandler {
}
