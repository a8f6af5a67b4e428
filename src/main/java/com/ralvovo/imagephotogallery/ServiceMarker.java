/*
 * Annotation type with no members; without @Retention it is not visible through runtime
 * reflection.
 */
package com.ralvovo.imagephotogallery;

public @interface ServiceMarker {
}
