/*
 * Empty marker interface with no members or default methods.
 */
package com.ralvovo.imagephotogallery;

public interface Marker9 {
}
