package com.ralvovo.imagephotogallery;

/**
 * Plain stand-in of a library-internal type so the code compiles: an entry marked by the user.
 */
public interface UserMarker extends GalleryEntry {
}
