/*
 * Empty interface with no methods, so implementing it only tags a type.
 */
package com.ralvovo.imagephotogallery;

public interface MarkerInterface8 {

}
