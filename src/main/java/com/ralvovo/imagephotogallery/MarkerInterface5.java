/*
 * Declares an empty interface, so implementing it adds no methods.
 */
package com.ralvovo.imagephotogallery;

public interface MarkerInterface5 {
}
