/*
 * Empty interface; implementing it adds no methods.
 */
package com.ralvovo.imagephotogallery;

public interface Marker5 {
}
