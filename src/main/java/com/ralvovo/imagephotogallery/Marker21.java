/*
 * Declares no members, so it only marks the types that implement it.
 */
package com.ralvovo.imagephotogallery;

public interface Marker21 {
}
