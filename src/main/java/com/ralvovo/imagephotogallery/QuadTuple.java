package com.ralvovo.imagephotogallery;

/**
 * Immutable holder of four Bound values. Any of them may be null, and equals and hashCode compare
 * all four in order.
 */
public final class QuadTuple {
    public final Bound first;
    public final Bound second;
    public final Bound third;
    public final Bound fourth;

    public QuadTuple(Bound bound, Bound bound2, Bound bound3, Bound bound4) {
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
        Bound bound = this.first;
        // The hash is ((h1*31 + h2)*31 + h3)*31 + h4, with null counted as 0. Swapping two fields
        // therefore usually changes the hash.
        int hashCode = (bound != null ? bound.hashCode() : 0) * 31;
        Bound bound2 = this.second;
        int hashCode2 = (hashCode + (bound2 != null ? bound2.hashCode() : 0)) * 31;
        Bound bound3 = this.third;
        int hashCode3 = (hashCode2 + (bound3 != null ? bound3.hashCode() : 0)) * 31;
        Bound bound4 = this.fourth;
        return hashCode3 + (bound4 != null ? bound4.hashCode() : 0);
    }
}
