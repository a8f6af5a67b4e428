package com.ralvovo.imagephotogallery;

/**
 * Plain stand-in, written from its one caller (DrawableResultHandler): the target that an image
 * load's result is handed to. The caller calls nothing on it.
 */
public interface ResultTarget {
}
