/*
 * Value holder pairing a Mutex with an optional Subscriber. Equality, hash and string form are all
 * built from both fields. Because subscriber can be reassigned, an instance's hash changes when it
 * is, so it should not be reassigned while the instance sits in a hash-based collection.
 */
package com.ralvovo.imagephotogallery;

import kotlinx.coroutines.sync.Mutex;

public final class Dependency {

    public final Mutex mutex;

    public Subscriber subscriber;

    public Dependency(Mutex mutex) {
        this.mutex = mutex;
        this.subscriber = null;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Dependency)) return false;
        Dependency d = (Dependency) other;
        // Mutexes are compared with equals, and subscribers with a null-tolerant check, so two
        // null subscribers count as equal.
        if (!mutex.equals(d.mutex)) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(subscriber, d.subscriber)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        int result = mutex.hashCode();
        // A null subscriber adds 0, so the hash is then mutex.hashCode() * 31.
        result = result * 31 + (subscriber == null ? 0 : subscriber.hashCode());
        return result;
    }

    @Override
    public final String toString() {
        return "Dependency(mutex=" + mutex + ", subscriber=" + subscriber + ")";
    }
}
