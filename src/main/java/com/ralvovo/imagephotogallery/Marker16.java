/*
 * Empty marker interface: it declares nothing, so implementing it only tags a type.
 */
package com.ralvovo.imagephotogallery;

public interface Marker16 {
}
