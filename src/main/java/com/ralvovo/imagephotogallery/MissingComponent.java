package com.ralvovo.imagephotogallery;

/**
 * A size taken from a view once it is laid out.
 */
public interface MissingComponent extends SuspendAction {
}
