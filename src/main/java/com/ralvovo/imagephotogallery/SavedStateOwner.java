package com.ralvovo.imagephotogallery;

import androidx.lifecycle.LifecycleOwner;
import androidx.savedstate.SavedStateRegistry;
import androidx.savedstate.SavedStateRegistryOwner;

/**
 * Interface for classes that have a {@link SavedStateRegistry}.
 */
public interface SavedStateOwner extends LifecycleOwner, SavedStateRegistryOwner {
    /**
     * Returns the {@link SavedStateRegistry} owned by this object.
     *
     * @return The owned {@link SavedStateRegistry} of this object.
     */
    SavedStateRegistry getSavedStateRegistry();
}
