/*
 * Immutable pair that ties a Job key to an arbitrary value.
 */
package com.ralvovo.imagephotogallery;

public final class KeyValueHolder {
    public final Job key;
    public final Object value;

    public KeyValueHolder(Job job, Object obj) {
        this.key = job;
        this.value = obj;
    }
}
