package com.ralvovo.imagephotogallery;

import androidx.lifecycle.LifecycleOwner;

/**
 * Interface for classes that have a {@link SavedStateRegistry}.
 */
public interface SavedStateOwner extends LifecycleOwner {
    /**
     * Returns the {@link SavedStateRegistry} owned by this object.
     *
     * @return The owned {@link SavedStateRegistry} of this object.
     */
    SavedStateRegistry getSavedStateRegistry();
}
