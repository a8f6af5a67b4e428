/*
 * Empty abstract class that declares no members or behaviour.
 */
package com.ralvovo.imagephotogallery;

public abstract class BaseMarker {
}
