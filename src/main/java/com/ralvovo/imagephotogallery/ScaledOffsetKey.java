/*
 * A hash key that combines a Float scale, a CubicCurve offset and a mutable version counter.
 */
package com.ralvovo.imagephotogallery;

public final class ScaledOffsetKey {

    public final Float scale;
    public int version;
    public CubicCurve offset;

    public ScaledOffsetKey(Float scale, CubicCurve offset) {
        this.scale = scale;
        this.offset = offset;
    }

    @Override
    public final boolean equals(Object object) {
        if (object == this)
            return true;
        if (!(object instanceof ScaledOffsetKey))
            return false;
        ScaledOffsetKey that = (ScaledOffsetKey) object;
        // scale must be non-null. version takes part in equality, so raising it makes a key
        // unequal to copies taken earlier.
        return that.scale.equals(scale)
                && kotlin.jvm.internal.Intrinsics.areEqual(that.offset, offset)
                && that.version == version;
    }

    @Override
    public final int hashCode() {
        int result = scale.hashCode() * 31;
        result = CanvasRestorer.hashIntCombine(version, result, 31);
        // offset must be non-null here, although equals accepts a null offset through areEqual.
        return offset.hashCode() + result;
    }
}
