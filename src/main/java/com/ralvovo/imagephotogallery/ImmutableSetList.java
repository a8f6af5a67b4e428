/*
 * Takes a snapshot of a HashSet as a new ArrayList, in the set's iteration order, independent of
 * later changes to the set.
 */
package com.ralvovo.imagephotogallery;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;

public final class ImmutableSetList {
    public final ArrayList items;

    public ImmutableSetList(HashSet set) {
        this.items = new ArrayList(Collections.unmodifiableList(new ArrayList(set)));
    }
}
