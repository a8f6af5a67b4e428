/*
 * Declares no members, so implementing it adds only a type tag.
 */
package com.ralvovo.imagephotogallery;

public interface MarkerInterface {
}
