/*
 * Contract for objects exposing a raw List through a single getter.
 */
package com.ralvovo.imagephotogallery;

import java.util.List;

public interface AnnotationHolder {
    List getAnnotations();
}
