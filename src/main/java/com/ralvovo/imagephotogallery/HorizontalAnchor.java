/*
 * Immutable value pairing a key, an index and a ValueHolder7 reference, with equals, hashCode and
 * toString covering all three. Two anchors are equal only when their keys and references are equal
 * by equals and their indices match.
 */
package com.ralvovo.imagephotogallery;

public final class HorizontalAnchor {

    public final Object key;
    public final int index;

    public final ValueHolder7 reference;

    /**
     * key and reference must be non-null, because equals and hashCode call methods on them
     * directly.
     */
    public HorizontalAnchor(Object key, int index, ValueHolder7 valueHolder7) {
        this.key = key;
        this.index = index;
        this.reference = valueHolder7;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) return true;
        if (!(object instanceof HorizontalAnchor)) return false;

        HorizontalAnchor other = (HorizontalAnchor) object;
        if (!this.key.equals(other.key)) return false;
        if (this.index != other.index) return false;
        if (!this.reference.equals(other.reference)) return false;

        return true;
    }

    @Override
    public final int hashCode() {
        // The key hash times 31 is combined with the index by hashIntCombine, then the reference
        // hash is added, so equal anchors hash alike.
        int hash = this.key.hashCode() * 31;
        hash = CanvasRestorer.hashIntCombine(this.index, hash, 31);
        return this.reference.hashCode() + hash;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("HorizontalAnchor(id=");
        builder.append(this.key);
        builder.append(", index=");
        builder.append(this.index);
        builder.append(", reference=");
        builder.append(this.reference);
        builder.append(")");
        return builder.toString();
    }
}
