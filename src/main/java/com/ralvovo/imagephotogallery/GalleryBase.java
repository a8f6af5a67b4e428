/*
 * Abstract type with no members; it adds neither state nor behavior.
 */
package com.ralvovo.imagephotogallery;

public abstract class GalleryBase {
}
