/*
 * An empty abstract class with no fields or methods of its own.
 */
package com.ralvovo.imagephotogallery;

public abstract class GalleryBase2 {
}
