package com.ralvovo.imagephotogallery;

/**
 * Posted on the event bus when an item is starred or unstarred.
 */
public class StarChangedEvent {
    public GalleryItemSet item;
}
