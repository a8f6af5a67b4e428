/*
 * Immutable holder for a single boolean set at construction.
 */
package com.ralvovo.imagephotogallery;

public final class Flag {
    public final boolean enabled;

    public Flag(boolean z) {
        this.enabled = z;
    }
}
