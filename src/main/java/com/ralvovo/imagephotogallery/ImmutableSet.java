/*
 * Base for read-only sets that are built by deduplicating an array into an open-addressed hash
 * table. fromArray picks a power-of-two table through chooseTableSize, probes linearly, and packs
 * the distinct elements into the caller's array. getAsList caches a list view. equals and hashCode
 * follow the Set contract, with the hash being the sum of element hashes.
 */
package com.ralvovo.imagephotogallery;

import java.util.Arrays;
import java.util.Iterator;
import java.util.Objects;
import java.util.Set;

public abstract class ImmutableSet extends ReadOnlyCollection implements Set {
    public static final int DEFAULT_HASH;
    public transient ImmutableListBase asList;

    static {
        DEFAULT_HASH = 0;
    }

    public static int chooseTableSize(int i) {
        int max = Math.max(i, 2);
        // The threshold is 0.7 of 2^30, so larger inputs skip the loop and get a table of 2^30;
        // inputs of 2^30 or more throw.
        if (max >= 751619276) {
            if (max >= 1073741824) {
                throw new IllegalArgumentException("collection too large");
            }
            return 1073741824;
        }
        // smallest power of two that keeps the load factor below 0.7
        int highestOneBit = Integer.highestOneBit(max - 1) << 1;
        while (true) {
            double d = highestOneBit;
            // For 5 elements: 8·0.7 = 5.6 is not below 5, so 8 is returned; for 6 elements 5.6 <
            // 6, so the loop doubles to 16.
            if (!(d * 0.7d < ((double) max))) {
                return highestOneBit;
            }
            highestOneBit <<= 1;
        }
    }

    /**
     * Uses the first i entries of objArr and overwrites them: distinct elements end up packed at
     * the front in first-seen order. Zero gives the shared empty set and one gives a singleton. A
     * null element throws NullPointerException naming its index.
     */
    public static ImmutableSet fromArray(int i, Object... objArr) {
        if (i == 0) {
            return RegularImmutableSet.EMPTY_SET;
        }
        if (i == 1) {
            Object obj = objArr[0];
            Objects.requireNonNull(obj);
            return new SingletonImmutableSet(obj);
        }
        int chooseTableSize = chooseTableSize(i);
        Object[] objArr2 = new Object[chooseTableSize];
        int i2 = chooseTableSize - 1;
        int i3 = 0;
        int i4 = 0;
        for (int i5 = 0; i5 < i; i5++) {
            Object obj2 = objArr[i5];
            Objects.requireNonNull(obj2, new StringBuilder(20).append("at index ").append(i5).toString());
            int hashCode = obj2.hashCode();
            int probe = BaseComponent.smear(hashCode);
            // Linear probing from the smeared hash, masked by i2, until an empty slot (new
            // element) or an equal one (duplicate, dropped); the load factor under 0.7 guarantees
            // an empty slot exists.
            while (true) {
                int i6 = probe & i2;
                Object obj3 = objArr2[i6];
                if (obj3 == null) {
                    // A new element goes both into the table and into packed slot i4 of objArr,
                    // and its hash joins i3, the same sum hashCode computes.
                    objArr[i4] = obj2;
                    objArr2[i6] = obj2;
                    i3 += hashCode;
                    i4++;
                    break;
                }
                if (obj3.equals(obj2)) {
                    break;
                }
                probe++;
            }
        }
        Arrays.fill(objArr, i4, i, null);
        if (i4 == 1) {
            Object obj4 = objArr[0];
            Objects.requireNonNull(obj4);
            return new SingletonImmutableSet(obj4);
        }
        // If many duplicates were dropped, rebuild with a smaller table: 20 inputs (table 32)
        // collapsing to 3 distinct (table 8, under 16) recurse with i4 = 3.
        if (chooseTableSize(i4) < chooseTableSize / 2) {
            return fromArray(i4, objArr);
        }
        int length = objArr.length;
        // The array is trimmed only when distinct elements fill under three quarters of it; for
        // length 8, up to 5 elements trigger a copy.
        if (i4 < (length >> 1) + (length >> 2)) {
            objArr = Arrays.copyOf(objArr, i4);
        }
        return new RegularImmutableSet(objArr, i3, objArr2, i2, i4);
    }

    /**
     * Builds the list view on first call and caches it in asList.
     */
    public ImmutableListBase getAsList() {
        ImmutableListBase list = this.asList;
        if (list != null) {
            return list;
        }
        ImmutableListBase createAsList = createAsList();
        this.asList = createAsList;
        return createAsList;
    }

    public ImmutableListBase createAsList() {
        Object[] array = toArray(ReadOnlyCollection.EMPTY_ARRAY);
        ListIteratorBase emptyIterator = ImmutableListBase.EMPTY_ITERATOR;
        return ImmutableListBase.ofArray(array.length, array);
    }

    @Override // java.util.Set
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Two RegularImmutableSet instances with different hash codes cannot be equal, so this
        // skips the element comparison.
        if ((obj instanceof ImmutableSet) && (this instanceof RegularImmutableSet) && (obj instanceof RegularImmutableSet) && hashCode() != obj.hashCode()) {
            return false;
        }
        if (this == obj) {
            return true;
        }
        if (obj instanceof Set) {
            Set set = (Set) obj;
            try {
                if (size() == set.size() && containsAll(set)) {
                    return true;
                }
            } catch (NullPointerException | ClassCastException e) {
            }
        }
        return false;
    }

    @Override // java.util.Set
    public int hashCode() {
        int i = 0;
        Iterator it = iterator();
        while (it.hasNext()) {
            Object next = it.next();
            // The double negation cancels, leaving a wrapping sum of element hash codes, with null
            // counted as 0.
            i = ~~(i + (next != null ? next.hashCode() : 0));
        }
        return i;
    }
}
