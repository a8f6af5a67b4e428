/*
 * Empty implementation of MarkerInterface22 with no fields or methods.
 */
package com.ralvovo.imagephotogallery;

public final class EmptyAction implements MarkerInterface22 {
}
