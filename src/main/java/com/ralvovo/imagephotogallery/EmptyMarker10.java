/*
 * Declares an empty final class with no fields or methods.
 */
package com.ralvovo.imagephotogallery;

public final class EmptyMarker10 {
}
