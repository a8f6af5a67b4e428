package com.ralvovo.imagephotogallery;

/**
 * Implements ObservableMarker by holding one TrackedSource in a final field.
 */
public final class SourceHolder implements ObservableMarker {
    public final TrackedSource source;

    public SourceHolder(TrackedSource source) {
        this.source = source;
    }
}
