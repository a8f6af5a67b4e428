/*
 * Immutable holder pairing a layout node with two independent boolean flags, set once in the
 * constructor.
 */
package com.ralvovo.imagephotogallery;

public final class StatusFlags {

    public final LayoutNodeHolder payload;

    public final boolean isEnabled;

    public final boolean isReady;

    public StatusFlags(LayoutNodeHolder layoutNodeHolder, boolean z, boolean z2) {
        this.payload = layoutNodeHolder;
        this.isEnabled = z;
        this.isReady = z2;
    }
}
