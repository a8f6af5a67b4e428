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

    /** Tag 21: the held lines' texts joined with '\n' between them. */
    public final String joinLines() {
        StringBuilder sb = new StringBuilder();
        ArrayList lines = (ArrayList) this.value;
        for (int i = 0; i < lines.size(); i++) {
            if (i != 0) {
                sb.append('\n');
            }
            sb.append(((SpannedText) lines.get(i)).text);
        }
        return sb.toString();
    }
}
