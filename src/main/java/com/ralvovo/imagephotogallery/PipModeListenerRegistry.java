package com.ralvovo.imagephotogallery;

/**
 * Adds and removes Consumer3 listeners for picture-in-picture mode changes.
 */
public interface PipModeListenerRegistry {
    void addOnPictureInPictureModeChangedListener(Consumer3 consumer3);

    void removeOnPictureInPictureModeChangedListener(Consumer3 consumer3);
}
