package com.ralvovo.imagephotogallery;

import java.util.List;
import kotlin.collections.AbstractList;

/**
 * The shared empty array and the index checks of the list views (ListRange), made by the stdlib's
 * own AbstractList checks against the view's size.
 */
public final class EmptyArrays {
    public static final Object[] EMPTY = new Object[0];

    public static void checkElementIndex(int index, List list) {
        AbstractList.Companion.checkElementIndex$kotlin_stdlib(index, list.size());
    }

    public static void checkRangeIndexes(List list, int fromIndex, int toIndex) {
        AbstractList.Companion.checkRangeIndexes$kotlin_stdlib(fromIndex, toIndex, list.size());
    }
}
