/*
 * Declares an empty interface with no methods.
 */
package com.ralvovo.imagephotogallery;

public interface Marker17 {
}
