/*
 * Picks one of two values with the given comparator: mode 0 returns the smaller through the
 * commons-io minBy operator, and any other mode returns the larger through maxBy.
 */
package com.ralvovo.imagephotogallery;

import org.apache.commons.io.function.IOBinaryOperator;
import org.apache.commons.io.function.IOComparator;

public final class BinaryComparatorOperator implements IOBinaryOperator {
    public final int mode;
    public final IOComparator comparator;

    public BinaryComparatorOperator(IOComparator comparator, int i) {
        this.mode = i;
        this.comparator = comparator;
    }

    @Override
    public final Object apply(Object obj, Object obj2) throws java.io.IOException {
        // A fresh minBy or maxBy operator is built on each call, and an IOException from the
        // comparator reaches the caller.
        switch (this.mode) {
            case 0:
                return IOBinaryOperator.minBy(this.comparator).apply(obj, obj2);
            default:
                return IOBinaryOperator.maxBy(this.comparator).apply(obj, obj2);
        }
    }
}
