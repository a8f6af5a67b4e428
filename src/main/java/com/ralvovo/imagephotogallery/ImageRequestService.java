package com.ralvovo.imagephotogallery;

/**
 * Checks requests for the image loader; the memory cache service takes it but reads nothing of it.
 */
public final class ImageRequestService {
}
