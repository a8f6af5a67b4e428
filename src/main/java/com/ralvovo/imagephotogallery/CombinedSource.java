package com.ralvovo.imagephotogallery;

/**
 * Declares no members; it only joins CoroutineScope2 and ValueSource (kotlinx's SendChannel).
 */
public interface CombinedSource extends CoroutineScope2, kotlinx.coroutines.channels.SendChannel
{
}
