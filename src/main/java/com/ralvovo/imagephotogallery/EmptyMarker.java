package com.ralvovo.imagephotogallery;

/**
 * Declares no members, so any class can implement it; implementing it serves only as a type tag.
 */
public interface EmptyMarker
{
}
