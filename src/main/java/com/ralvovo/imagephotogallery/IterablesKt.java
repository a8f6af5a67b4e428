/*
 * Small Iterable helpers: a size that only trusts real collections, and a one-level flatten into a
 * new ArrayList.
 */
package com.ralvovo.imagephotogallery;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public abstract class IterablesKt extends ArrayUtils {
    /**
     * A List of 3 gives 3, while a plain Iterable with default 10 gives 10 without being iterated.
     */
    public static int sizeOrDefault(Iterable iterable, int i) {
        Intrinsics.checkNotNullParameter(iterable, "<this>");
        return iterable instanceof Collection ? ((Collection) iterable).size() : i;
    }

    public static ArrayList flatten(Iterable iterable) {
        Intrinsics.checkNotNullParameter(iterable, "<this>");
        ArrayList arrayList = new ArrayList();
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            // Every element must itself be Iterable, or the cast throws ClassCastException; inner
            // items are appended in order and not flattened further.
            CollectionsKt.addAll(arrayList, (Iterable) it.next());
        }
        return arrayList;
    }
}
