package com.ralvovo.imagephotogallery;

import java.util.Comparator;

import org.apache.commons.io.function.IOComparator;
import org.apache.commons.io.function.IOStream;

/**
 * Adapts an IOComparator to Comparator. comparatorKind picks one of four static bridges, and any
 * value other than 0, 1 or 2 uses the last.
 */
public final class ComparatorAdapter implements Comparator {
    public final int comparatorKind;
    public final IOComparator comparator;

    public ComparatorAdapter(IOComparator comparator, int comparatorKind) {
        this.comparatorKind = comparatorKind;
        this.comparator = comparator;
    }

    @Override
    public final int compare(Object left, Object right) {
        switch (this.comparatorKind) {
            case 0:
                return IOComparator.OooO00o(this.comparator, left, right);
            case 1:
                return IOStream.OooOo00(this.comparator, left, right);
            case 2:
                return IOStream.OooOoo(this.comparator, left, right);
            default:
                return IOStream.Oooo0(this.comparator, left, right);
        }
    }
}
