/*
 * Immutable value holding an id, an index and a ValueHolder7 reference, equal to another only when
 * all three match.
 */
package com.ralvovo.imagephotogallery;

public final class PageItem {
    public final Object id;
    public final int index;
    public final ValueHolder7 reference;

    public PageItem(Object id, int index, ValueHolder7 reference) {
        this.id = id;
        this.index = index;
        this.reference = reference;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof PageItem)) {
            return false;
        }

        PageItem f = (PageItem) other;

        Object obj = f.id;

        // areEqual treats two nulls as equal, so equals accepts a null id or reference.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.id, obj)) {
            return false;
        }

        int i = this.index;
        int j = f.index;

        if (i != j) {
            return false;
        }

        ValueHolder7 infoC = this.reference;
        ValueHolder7 infoC2 = f.reference;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(infoC, infoC2)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        Object componentID = this.id;
        // id and reference must be non-null here, because their hashCode is called directly. The
        // index is mixed with 31 times the id's hash through CanvasRestorer.hashIntCombine, and
        // then the reference's hash is added.
        int i = componentID.hashCode();
        int j= CanvasRestorer.hashIntCombine(this.index, i * 31, 31);
        return this.reference.hashCode() + j;
    }

    @Override
    public final String toString() {
        // The text label is VerticalAnchor, not the class name, so search logs for that.
        return "VerticalAnchor(id=" + this.id + ", index=" + this.index + ", reference=" + this.reference + ")";
    }
}
