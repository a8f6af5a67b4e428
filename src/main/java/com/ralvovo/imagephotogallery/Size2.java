/*
 * Immutable pair of width and height dimensions with value equality. ZERO uses
 * UndefinedDimension.UNDEFINED for both sides.
 */
package com.ralvovo.imagephotogallery;

import kotlin.jvm.internal.Intrinsics;

public final class Size2 {
    public static final Size2 ZERO;
    public final Dimension2 width;
    public final Dimension2 height;

    static {
        UndefinedDimension undefinedDimension = UndefinedDimension.UNDEFINED;
        ZERO = new Size2(undefinedDimension, undefinedDimension);
    }

    public Size2(Dimension2 dimension2, Dimension2 dimension22) {
        this.width = dimension2;
        this.height = dimension22;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Size2)) {
            return false;
        }
        Size2 size2 = (Size2) obj;
        if (!Intrinsics.areEqual(this.width, size2.width)) {
            return false;
        }
        return Intrinsics.areEqual(this.height, size2.height);
    }

    @Override
    public final int hashCode() {
        // Computed as width hash * 31 + height hash, so pairs that equals treats as equal always
        // hash alike. The order of the two fields matters.
        return this.height.hashCode() + (this.width.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "Size(width=" + this.width + ", height=" + this.height + ")";
    }
}
