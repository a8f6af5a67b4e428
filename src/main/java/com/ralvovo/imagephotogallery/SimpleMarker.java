/*
 * Declares an empty marker interface with no methods to implement.
 */
package com.ralvovo.imagephotogallery;

public interface SimpleMarker {}
