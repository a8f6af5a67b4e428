/*
 * Empty marker interface; implementing it only tags a type.
 */
package com.ralvovo.imagephotogallery;

public interface TokenMarker {
}
