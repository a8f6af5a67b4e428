/*
 * A holder with final fields pairing an index with a config snapshot and a label.
 */
package com.ralvovo.imagephotogallery;

public final class PageRef {
    public final int index;
    public final RemoteConfigSnapshot source;
    public final String label;

    public PageRef(int i, RemoteConfigSnapshot configSnapshot, String str) {
        this.index = i;
        this.source = configSnapshot;
        this.label = str;
    }
}
