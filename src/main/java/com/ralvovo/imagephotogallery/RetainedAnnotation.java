/*
 * Marker annotation with no members, retained at runtime so reflection can detect it.
 */
package com.ralvovo.imagephotogallery;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface RetainedAnnotation {
}
