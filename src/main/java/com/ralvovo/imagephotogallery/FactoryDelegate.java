package com.ralvovo.imagephotogallery;

/**
 * Plain stand-in of the delegate a ViewModelFactoryHolder is made with; it is only kept.
 */
public interface FactoryDelegate {
}
