/*
 * Interface with no members, used only as a type.
 */
package com.ralvovo.imagephotogallery;

public interface Marker14 {
}
