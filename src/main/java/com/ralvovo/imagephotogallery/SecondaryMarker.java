/*
 * Empty interface with no methods, so implementing it adds only a type.
 */
package com.ralvovo.imagephotogallery;

public interface SecondaryMarker {
}
