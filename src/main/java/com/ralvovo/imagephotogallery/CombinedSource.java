package com.ralvovo.imagephotogallery;

/**
 * Declares no members; it only joins CoroutineScope2 and ValueSource.
 */
public interface CombinedSource extends CoroutineScope2, ValueSource
{
}
