package com.ralvovo.imagephotogallery;

/**
 * The root a NodeProvider hands out for the nodes it lays out; callers only pass it on.
 */
public interface DataSource2 {
}
