package com.ralvovo.imagephotogallery;

/**
 * Base of the stored-data states. Each state carries the version (limit) it was read at; a newer
 * state replaces an older one only with a higher limit.
 */
public abstract class LimitHolder {
    public final int limit;

    public LimitHolder(int limit) {
        this.limit = limit;
    }
}
