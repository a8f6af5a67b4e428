package com.ralvovo.imagephotogallery;

/**
 * Empty interface; implementing it adds no methods or behaviour.
 */
public interface MarkerInterface22 {
}
