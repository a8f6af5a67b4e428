package com.ralvovo.imagephotogallery;

/**
 * Declares no members; it only extends BaseMarker4.
 */
public interface UnaryFunction extends BaseMarker4
{
}
