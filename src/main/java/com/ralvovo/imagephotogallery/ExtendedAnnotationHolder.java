/*
 * Interface adding nothing to AnnotationHolder; implementers get only its contract.
 */
package com.ralvovo.imagephotogallery;

public interface ExtendedAnnotationHolder extends AnnotationHolder {
}
