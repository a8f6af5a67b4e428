/*
 * Annotation with no members and default class retention, so runtime reflection cannot see it.
 */
package com.ralvovo.imagephotogallery;

public @interface MarkerAnnotation2 {
}
