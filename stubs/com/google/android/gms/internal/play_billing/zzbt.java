// Stand-in for Play Billing's internal immutable list (billing library internals, not served by any
// registry).
package com.google.android.gms.internal.play_billing;

import java.util.AbstractList;
import java.util.Collection;

public final class zzbt<E> extends AbstractList<E> {
    private static final zzbt<Object> EMPTY = new zzbt<>(new Object[0]);
    private final Object[] items;

    private zzbt(Object[] items) {
        this.items = items;
    }

    /** A copy of the collection. */
    public static <E> zzbt<E> zzj(Collection<? extends E> collection) {
        return new zzbt<>(collection.toArray());
    }

    /** The empty list. */
    @SuppressWarnings("unchecked")
    public static <E> zzbt<E> zzk() {
        return (zzbt<E>) EMPTY;
    }

    @Override
    @SuppressWarnings("unchecked")
    public E get(int index) {
        return (E) items[index];
    }

    @Override
    public int size() {
        return items.length;
    }
}
