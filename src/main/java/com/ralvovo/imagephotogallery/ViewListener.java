/*
 * Adds no members; it is ViewCallback under another name.
 */
package com.ralvovo.imagephotogallery;

public interface ViewListener extends ViewCallback {
}
