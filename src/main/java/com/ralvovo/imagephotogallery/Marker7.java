/*
 * Marker interface with no methods; implementing it adds no behavior.
 */
package com.ralvovo.imagephotogallery;

public interface Marker7 {
}
