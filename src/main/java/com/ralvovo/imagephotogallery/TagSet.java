/*
 * Wraps a map of tags and takes its equality, hash and string form from that map.
 */
package com.ralvovo.imagephotogallery;

import java.util.Collections;
import java.util.Map;

public final class TagSet {

    /**
     * Shared empty instance backed by an immutable empty map.
     */
    public static final TagSet EMPTY = new TagSet(Collections.emptyMap());

    public final Map tags;

    public TagSet(Map map) {
        this.tags = map;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof TagSet) && Preconditions2.areEqual(this.tags, ((TagSet) obj).tags);
    }

    public final int hashCode() {
        return this.tags.hashCode();
    }

    public final String toString() {
        return WindowUtils.appendMap(new StringBuilder("Tags(tags="), this.tags, ')');
    }
}
