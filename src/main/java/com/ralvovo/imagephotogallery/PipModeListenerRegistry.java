package com.ralvovo.imagephotogallery;

import androidx.core.util.Consumer;

/**
 * Adds and removes Consumer listeners for picture-in-picture mode changes.
 */
public interface PipModeListenerRegistry {
    void addOnPictureInPictureModeChangedListener(Consumer consumer3);

    void removeOnPictureInPictureModeChangedListener(Consumer consumer3);
}
