package com.ralvovo.imagephotogallery;

import unnamed.KeyedTransformation;

/**
 * A transformation applied to a decoded image; its cache key goes into the memory cache key.
 */
public interface ImageTransformation extends KeyedTransformation {
}
