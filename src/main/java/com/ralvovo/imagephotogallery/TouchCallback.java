package com.ralvovo.imagephotogallery;

/**
 * What a TouchZoomListener keeps about the item it moves; it only holds it.
 */
public interface TouchCallback {
}
