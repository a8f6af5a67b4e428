/*
 * Empty abstract base type with no members or behaviour of its own.
 */
package com.ralvovo.imagephotogallery;

public abstract class BaseMarker3 {
}
