package com.ralvovo.imagephotogallery;

/**
 * Plain stand-in of ViewModelFactoryHolder's cache field, which nothing sets or reads.
 */
public interface ViewModelCache {
}
