package com.ralvovo.imagephotogallery;

/**
 * Plain stand-in of the sessions library's subscriber type so the code compiles: a component
 * that a Dependency hands session changes to. No caller invokes it.
 */
public interface Subscriber {
}
