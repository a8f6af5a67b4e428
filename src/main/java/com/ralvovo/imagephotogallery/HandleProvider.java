/*
 * Marker interface with no members; implementers only share the type.
 */
package com.ralvovo.imagephotogallery;

public interface HandleProvider {
}
