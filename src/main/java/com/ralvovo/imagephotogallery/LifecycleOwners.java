/*
 * Immutable holder carrying a lifecycle owner, a saved-state owner and a view-model store owner
 * together; the constructor stores them as given with no null checks.
 */
package com.ralvovo.imagephotogallery;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelStoreOwner;

public final class LifecycleOwners {
    public final LifecycleOwner lifecycleOwner;
    public final SavedStateOwner savedStateOwner;
    public final ViewModelStoreOwner viewModelStoreOwner;

    public LifecycleOwners(LifecycleOwner lifecycleOwner, SavedStateOwner savedStateOwner, ViewModelStoreOwner viewModelStoreOwner) {
        this.lifecycleOwner = lifecycleOwner;
        this.savedStateOwner = savedStateOwner;
        this.viewModelStoreOwner = viewModelStoreOwner;
    }
}
