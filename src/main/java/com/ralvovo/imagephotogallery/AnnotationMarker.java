/*
 * Annotation with no elements, under default class retention, so reflection cannot see it.
 */
package com.ralvovo.imagephotogallery;

public @interface AnnotationMarker {
}
