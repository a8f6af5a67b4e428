package com.ralvovo.imagephotogallery;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * List helpers of the Kotlin collections library the code calls under a flattened name.
 */
public final class ListUtils {
    private ListUtils() {
    }

    /** A new mutable list holding the items of the given collection in order. */
    public static ArrayList toArrayList(Collection collection) {
        return new ArrayList(collection);
    }

    /** A new list holding the items of first followed by the items of second. */
    public static List concat(Collection first, Iterable second) {
        ArrayList result = new ArrayList(first);
        for (Object item : second) {
            result.add(item);
        }
        return result;
    }
}
