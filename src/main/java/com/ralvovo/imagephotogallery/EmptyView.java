/*
 * Subclass of ViewItemIterator that adds no fields or methods of its own.
 */
package com.ralvovo.imagephotogallery;

public final class EmptyView
        extends ViewItemIterator
{
}
