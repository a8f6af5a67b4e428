package com.ralvovo.imagephotogallery;

import androidx.datastore.core.DataStoreInMemoryCache;
import kotlin.Lazy;

/**
 * Plain stand-in of DataStore's store (its state is a DataStore internal) so the code compiles:
 * the in-memory state cache and the storage connection, opened on first use, that the write
 * actor's completion closes (ActionDispatcher4 kind 15).
 */
public final class CollectorState {
    public final DataStoreInMemoryCache results = new DataStoreInMemoryCache();
    /** Gives the androidx.datastore.core.StorageConnection. */
    public final Lazy lazyResource;

    public CollectorState(Lazy lazyResource) {
        this.lazyResource = lazyResource;
    }
}
