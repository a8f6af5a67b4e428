package com.ralvovo.imagephotogallery;

/**
 * Plain stand-in of Compose's Saver: turns a value into a form the saveable scope can keep.
 */
public interface MapperX {
    Object convert(Saveable scope, Object value);
}
