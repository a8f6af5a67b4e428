/*
 * Marker interface with no members; implementing it adds no methods.
 */
package com.ralvovo.imagephotogallery;

public interface Marker29 {
}
