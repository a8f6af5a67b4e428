/*
 * Empty abstract base class with no members, used only through subclasses.
 */
package com.ralvovo.imagephotogallery;

public abstract class MarkerBase {}
