/*
 * Immutable path command holding four float coordinates, with equality, hashing and toString all
 * based on those values.
 */
package com.ralvovo.imagephotogallery;

public final class QuadTo extends PathCommand {

    public final float x1;
    public final float y1;
    public final float x2;
    public final float y2;

    public QuadTo(float f, float f2, float f3, float f4) {
        super(1, false, true);
        this.x1 = f;
        this.y1 = f2;
        this.x2 = f3;
        this.y2 = f4;
    }

    /**
     * Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, unlike the ==
     * operator.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof QuadTo)) {
            return false;
        }
        QuadTo quadTo = (QuadTo)obj;
        if (Float.compare(this.x1, quadTo.x1) != 0) return false;
        if (Float.compare(this.y1, quadTo.y1) != 0) return false;
        if (Float.compare(this.x2, quadTo.x2) != 0) return false;
        return Float.compare(this.y2, quadTo.y2) == 0;
    }

    /**
     * Seeds the hash with x1's hash times 31, chains hashFloatCombine through y1 and then x2, and
     * adds y2's hash last.
     */
    @Override
    public final int hashCode() {
        return Float.hashCode(this.y2) + GalleryHelpersKt.hashFloatCombine(this.x2, GalleryHelpersKt.hashFloatCombine(this.y1, Float.hashCode(this.x1) * 31, 31), 31);
    }

    /**
     * Yields the form QuadTo(x1=…, y1=…, x2=…, y2=…), with appendAndBuild adding y2 and the
     * closing parenthesis.
     */
    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("QuadTo(x1=");
        stringBuilder.append(this.x1);
        stringBuilder.append(", y1=");
        stringBuilder.append(this.y1);
        stringBuilder.append(", x2=");
        stringBuilder.append(this.x2);
        stringBuilder.append(", y2=");
        return AnalyticsLogger.appendAndBuild(stringBuilder, this.y2, ')');
    }
}
