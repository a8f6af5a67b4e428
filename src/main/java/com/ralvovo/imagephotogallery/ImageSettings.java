package com.ralvovo.imagephotogallery;

/**
 * Image loader options; network observing is off unless set.
 */
public final class ImageSettings {
    public boolean networkObserverEnabled;
}
