package com.ralvovo.imagephotogallery;

import java.util.concurrent.atomic.AtomicMarkableReference;

/** The user id of the current session (marked while not yet written) and the store it goes to. */
public final class UserMetadataStore {
    public final AtomicMarkableReference userIdRef = new AtomicMarkableReference(null, false);
    public final MetadataStore metadataStore;

    public UserMetadataStore(MetadataStore metadataStore) {
        this.metadataStore = metadataStore;
    }
}
