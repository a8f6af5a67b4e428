package com.ralvovo.imagephotogallery;

/**
 * Immutable pair. Neither field is checked for null.
 */
public final class PairHolder {
    public final FontSpec fontSpec;
    public final ContinuationHandle handle;

    public PairHolder(FontSpec fontSpec, ContinuationHandle handle) {
        this.fontSpec = fontSpec;
        this.handle = handle;
    }
}
