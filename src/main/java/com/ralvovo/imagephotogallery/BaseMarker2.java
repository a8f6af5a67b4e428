/*
 * Empty abstract class with no members, usable only as a common supertype.
 */
package com.ralvovo.imagephotogallery;

public abstract class BaseMarker2 {
}
