package com.ralvovo.imagephotogallery;

/**
 * State shared by the box handlers of one MP4 stream while it is parsed.
 */
public class BoxContext {
}
