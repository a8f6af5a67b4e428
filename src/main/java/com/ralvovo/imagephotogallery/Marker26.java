/*
 * Declares an empty interface with no methods, so implementing it adds no behavior.
 */
package com.ralvovo.imagephotogallery;

public interface Marker26 {
}
