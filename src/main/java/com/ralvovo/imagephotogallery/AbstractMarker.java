/*
 * Empty abstract base class declaring no fields, constructors or methods.
 */
package com.ralvovo.imagephotogallery;

public abstract class AbstractMarker {
}
