/*
 * Weak reference whose get() returns null once the referent has been collected.
 */
package com.ralvovo.imagephotogallery;

import java.lang.ref.WeakReference;

public final class WeakValueReference extends WeakReference {
    public WeakValueReference(final Object referent) {
        super(referent);
    }
}
