/*
 * Declares no members, so implementing it only tags a class.
 */
package com.ralvovo.imagephotogallery;

public interface ObservableMarker {
}
