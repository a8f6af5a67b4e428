package com.ralvovo.imagephotogallery;

/**
 * Declares no members; subclasses gain only the type.
 */
public abstract class Marker23
{
}
