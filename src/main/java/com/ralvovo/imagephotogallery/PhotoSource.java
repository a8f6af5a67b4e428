package com.ralvovo.imagephotogallery;

/**
 * Declares nothing itself and only extends Marker26.
 */
public interface PhotoSource extends Marker26 {
}
