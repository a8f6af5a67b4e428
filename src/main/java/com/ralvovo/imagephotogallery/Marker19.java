package com.ralvovo.imagephotogallery;

/**
 * Declares nothing of its own beyond what BaseMarker4 declares.
 */
public interface Marker19 extends BaseMarker4 {
}
