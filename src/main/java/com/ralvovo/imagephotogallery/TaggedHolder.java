package com.ralvovo.imagephotogallery;

import java.util.ArrayList;

/**
 * Holds one value whose kind the tag names. Tag 21 starts with an empty ArrayList; other tags
 * start empty and get their value from the owner (tag 20 holds a drag-select OverScroller).
 */
public final class TaggedHolder {
    public final int tag;
    public Object value;

    public TaggedHolder(int tag) {
        this.tag = tag;
        if (tag == 21) {
            this.value = new ArrayList();
        }
    }

    public TaggedHolder(int tag, boolean unused) {
        this.tag = tag;
    }
}
