/*
 * Exposes the main coroutine dispatcher as a static constant, resolved once when the class is
 * initialized.
 */
package com.ralvovo.imagephotogallery;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

public abstract class SharedDefaults {
    public static final MainCoroutineDispatcher DEFAULT_SCHEDULER;

    static {
        CoroutineDispatcher defaultScheduler = Dispatchers.getDefault();
        DEFAULT_SCHEDULER = Dispatchers.getMain();
    }
}
