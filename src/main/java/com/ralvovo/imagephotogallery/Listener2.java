/*
 * Declares an empty interface with no methods, for classes to implement.
 */
package com.ralvovo.imagephotogallery;

public interface Listener2 {
}
