/*
 * Holds one process-wide atomic reference that starts out as PreferencesSerializer.DEFAULT.
 */
package com.ralvovo.imagephotogallery;

import java.util.concurrent.atomic.AtomicReference;

public abstract class CurrentReferenceHolder {
    public static final AtomicReference CURRENT_REFERENCE = new AtomicReference(PreferencesSerializer.DEFAULT);
}
