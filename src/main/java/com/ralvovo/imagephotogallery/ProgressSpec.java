package com.ralvovo.imagephotogallery;

/** Gives the value a progress indicator uses at an index. */
public interface ProgressSpec {
    Object valueFor(int index);
}
