/*
 * Empty abstract class with no fields or methods, and it cannot be instantiated directly.
 */
package com.ralvovo.imagephotogallery;

public abstract class AbstractMarker3 {

}
