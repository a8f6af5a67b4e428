/*
 * Marker interface with no members; implementing it adds no behaviour.
 */
package com.ralvovo.imagephotogallery;

public interface TypeMarker {}
