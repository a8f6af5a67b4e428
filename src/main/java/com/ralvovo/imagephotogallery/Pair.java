/*
 * An immutable, serializable holder of two values, either of which may be null, whose equality,
 * hash and text all come from both values.
 */
package com.ralvovo.imagephotogallery;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class Pair<A, B> implements Serializable {
    public final A first;
    public final B second;

    public Pair(A a, B b) {
        this.first = a;
        this.second = b;
    }

    public final A getFirst() {
        return this.first;
    }

    public final B getSecond() {
        return this.second;
    }
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Pair)) {
            return false;
        }
        Pair other = (Pair) obj;
        // Intrinsics.areEqual compares without failing on null, so two pairs holding null in the
        // same slot are equal.
        if (!Intrinsics.areEqual(this.first, other.first)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.second, other.second)) {
            return false;
        }
        return true;
    }
    @Override
    public final int hashCode() {
        A a = this.first;
        // A null value counts as 0, so Pair(1, null) hashes to 1 * 31 + 0 = 31.
        int hashCode = (a != null ? a.hashCode() : 0) * 31;
        B b = this.second;
        return hashCode + (b != null ? b.hashCode() : 0);
    }
    @Override
    public final String toString() {
        return "(" + this.first + ", " + this.second + ')';
    }
}
