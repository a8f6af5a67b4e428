package com.ralvovo.imagephotogallery;

/**
 * Plain stand-in of the source a TypedBinding is made with; TypedBinding only keeps it.
 */
public interface BindingSource {
}
