/*
 * An annotation type with no elements, so it carries only its presence.
 */
package com.ralvovo.imagephotogallery;

public @interface MarkerAnnotation {
}
