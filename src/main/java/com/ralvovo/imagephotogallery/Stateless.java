package com.ralvovo.imagephotogallery;

/** Marks an object that holds no state of its own. */
public interface Stateless {
}
