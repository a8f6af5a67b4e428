/*
 * Declares no members, so implementing it adds no behaviour.
 */
package com.ralvovo.imagephotogallery;

public interface EmptyMarker3 {}
