package com.ralvovo.imagephotogallery;

/**
 * The receiver handed to keyboard action callbacks; it carries no members of its own.
 */
public interface MarkerInterface13 {
}
