/*
 * Empty abstract base class with no members or behaviour.
 */
package com.ralvovo.imagephotogallery;

public abstract class PlaceholderBase
{
}
