/*
 * Empty marker interface with no members; implementing it only adds a type.
 */
package com.ralvovo.imagephotogallery;

public interface Marker18 {

}
