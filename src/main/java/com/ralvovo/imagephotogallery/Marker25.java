/*
 * Marker interface with no members, so implementing it requires nothing.
 */
package com.ralvovo.imagephotogallery;

public interface Marker25 {
}
