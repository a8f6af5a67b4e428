package com.ralvovo.imagephotogallery;

/**
 * Posted on the event bus when the items of an album change.
 */
public class AlbumChangedEvent {
    public ParcelableItemList album;
}
