/*
 * Compares Comparable values in natural order (mode 0) or reverse order (any other mode). It
 * offers shared ascending and descending instances, and reversed switches between them.
 */
package com.ralvovo.imagephotogallery;

import java.util.Comparator;

public final class ComparableOrder implements Comparator {
    public final int mode;

    public static final ComparableOrder ascending = new ComparableOrder(0);

    public static final ComparableOrder descending = new ComparableOrder(1);

    public ComparableOrder(int mode) {
        this.mode = mode;
    }

    // Mode 0 compares in natural order, any other mode in reverse order
    @Override
    public final int compare(Object a, Object b) {
        return switch (this.mode) {
            case 0 -> {
                Comparable ca = (Comparable) a;
                Comparable cb = (Comparable) b;
                yield ca.compareTo(cb);
            }
            default -> {
                Comparable ca = (Comparable) a;
                Comparable cb = (Comparable) b;
                // Swapping receiver and argument flips the sign, e.g. comparing 3 with 5 yields a
                // positive result.
                yield cb.compareTo(ca);
            }
        };
    }

    @Override
    public final Comparator reversed() {
        // Any nonzero mode maps to ascending, which matches compare treating every nonzero mode as
        // reverse.
        return switch (this.mode) {
            case 0 -> descending;
            default -> ascending;
        };
    }
}
