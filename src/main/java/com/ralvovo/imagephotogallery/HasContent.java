/*
 * Single-method contract through which an object reports whether it currently holds content.
 */
package com.ralvovo.imagephotogallery;

public interface HasContent {
    boolean hasContent();
}
