/*
 * Lifecycle owner; every instance reports the one shared GlobalLifecycle.INSTANCE.
 */
package com.ralvovo.imagephotogallery;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

public final class AppLifecycleOwner implements LifecycleOwner {
    @Override
    public final Lifecycle getLifecycle() {
        return GlobalLifecycle.INSTANCE;
    }
}
