package com.ralvovo.imagephotogallery;

/**
 * Declares no members; implementing it serves only as a type tag.
 */
public interface EmptyMarker
{
}
