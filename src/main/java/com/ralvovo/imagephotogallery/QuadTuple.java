/*
 * Groups four span styles into one value so they can be stored, compared and hashed as a unit;
 * Preconditions2.areEqual treats two nulls in the same position as equal.
 */
package com.ralvovo.imagephotogallery;

import androidx.compose.ui.text.SpanStyle;

/**
 * Immutable holder of four SpanStyle values. Any of them may be null, and equals and hashCode compare
 * all four in order.
 */
public final class QuadTuple {
    public final SpanStyle first;
    public final SpanStyle second;
    public final SpanStyle third;
    public final SpanStyle fourth;

    public QuadTuple(SpanStyle bound, SpanStyle bound2, SpanStyle bound3, SpanStyle bound4) {
        this.first = bound;
        this.second = bound2;
        this.third = bound3;
        this.fourth = bound4;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || !(obj instanceof QuadTuple)) {
            return false;
        }
        QuadTuple quadTuple = (QuadTuple) obj;
        if (!Preconditions2.areEqual(this.first, quadTuple.first) || !Preconditions2.areEqual(this.second, quadTuple.second) || !Preconditions2.areEqual(this.third, quadTuple.third) || !Preconditions2.areEqual(this.fourth, quadTuple.fourth)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the four hashes with multiplier 31 in field order, counting null as 0; all nulls
        // hash to 0, and a tuple with only fourth set hashes to that style's hash.
        SpanStyle bound = this.first;
        int hashCode = (bound != null ? bound.hashCode() : 0) * 31;
        SpanStyle bound2 = this.second;
        int hashCode2 = (hashCode + (bound2 != null ? bound2.hashCode() : 0)) * 31;
        SpanStyle bound3 = this.third;
        int hashCode3 = (hashCode2 + (bound3 != null ? bound3.hashCode() : 0)) * 31;
        SpanStyle bound4 = this.fourth;
        return hashCode3 + (bound4 != null ? bound4.hashCode() : 0);
    }
}
