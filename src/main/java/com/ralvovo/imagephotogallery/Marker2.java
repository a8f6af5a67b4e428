/*
 * Declares no methods, so implementing it only adds a type to check against.
 */
package com.ralvovo.imagephotogallery;

public interface Marker2 {
}
