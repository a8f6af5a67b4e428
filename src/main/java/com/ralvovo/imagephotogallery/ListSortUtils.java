/*
 * Static helpers that sort a mutable list in place, by a comparator or by natural order, and skip
 * the sort when the list has zero or one element.
 */
package com.ralvovo.imagephotogallery;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public abstract class ListSortUtils extends BaseExtendedHolder {
    public static void sortWith(List list, Comparator comparator) {
        // A null list or comparator is rejected here, before any sorting.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(list, "<this>");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(comparator, "comparator");
        if (list.size() > 1) {
            Collections.sort(list, comparator);
        }
    }

    public static void sort(List list) {
        if (list.size() > 1) {
            Collections.sort(list);
        }
    }
}
