/*
 * Declares an empty interface, Marker11, which carries no methods or constants.
 */
package com.ralvovo.imagephotogallery;

public interface Marker11 {
}
