/*
 * Wraps an IOComparator as a plain Comparator so it can be used where checked exceptions are not
 * allowed. Kind 0 delegates to Commons IO Uncheck.compare, which reports an IOException wrapped as
 * an UncheckedIOException. Every other kind calls the comparator directly and rethrows the
 * original IOException unchanged through sneakyThrow.
 */
package com.ralvovo.imagephotogallery;

import java.util.Comparator;

import org.apache.commons.io.function.IOComparator;
import org.apache.commons.io.function.IOStream;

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
                return org.apache.commons.io.function.Uncheck.compare(this.comparator, left, right);
            case 1:
                try {
                    return this.comparator.compare(left, right);
                } catch (java.io.IOException e) {
                    throw sneakyThrow(e);
                }
            case 2:
                try {
                    return this.comparator.compare(left, right);
                } catch (java.io.IOException e) {
                    throw sneakyThrow(e);
                }
            default:
                try {
                    return this.comparator.compare(left, right);
                } catch (java.io.IOException e) {
                    throw sneakyThrow(e);
                }
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
