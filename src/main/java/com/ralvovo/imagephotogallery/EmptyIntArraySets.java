/*
 * Returns Kotlin's shared empty read-only set, typed as a set of int arrays.
 */
package com.ralvovo.imagephotogallery;

import java.util.Set;

public abstract class EmptyIntArraySets {
    public static Set<int[]> emptyIntArraySet() {
        return kotlin.collections.SetsKt.emptySet();
    }
}
