/*
 * Empty interface with no methods, so implementing it only adds the type.
 */
package com.ralvovo.imagephotogallery;

public interface Marker15 {
}
