/*
 * Empty interface that adds a type but no methods to implementers.
 */
package com.ralvovo.imagephotogallery;

public interface MarkerInterface12 {
}
