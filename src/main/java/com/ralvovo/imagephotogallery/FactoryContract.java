package com.ralvovo.imagephotogallery;

/**
 * Plain stand-in of the type ViewModelFactoryHolder implements; nothing calls a member
 * on it.
 */
public interface FactoryContract {
}
