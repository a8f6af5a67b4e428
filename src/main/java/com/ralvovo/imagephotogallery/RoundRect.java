/*
 * Holds an immutable rounded rectangle made of four edge coordinates and four corner radii. Each
 * radius is a long whose upper 32 bits carry the x radius and whose lower 32 bits carry the y
 * radius as float bits, which is how toString unpacks them. Width and height are derived from the
 * edges, equals and hashCode cover all eight fields, and toString picks the shortest description
 * the corners allow.
 */
package com.ralvovo.imagephotogallery;

public final class RoundRect {
    public final float left;
    public final float top;
    public final float right;
    public final float bottom;
    /**
     * Packed radius: x sits in the high half and y in the low half, and the other three corner
     * fields use the same layout.
     */
    public final long topLeftRadius;
    public final long topRightRadius;
    public final long bottomRightRadius;
    public final long bottomLeftRadius;

    static {
        LazyItemProvider.cornerRadiiFrom(0.0f, 0.0f, 0.0f, 0.0f, 0L);
    }

    public RoundRect(float left, float top, float right, float bottom, long topLeftRadius, long topRightRadius, long bottomRightRadius, long bottomLeftRadius) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
        this.topLeftRadius = topLeftRadius;
        this.topRightRadius = topRightRadius;
        this.bottomRightRadius = bottomRightRadius;
        this.bottomLeftRadius = bottomLeftRadius;
    }

    /**
     * Not clamped: with top 10 and bottom 4 the height is -6, and getWidth behaves the same way.
     */
    public final float getHeight() {
        return this.bottom - this.top;
    }

    public final float getWidth() {
        return this.right - this.left;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RoundRect)) {
            return false;
        }
        RoundRect roundRect = (RoundRect) other;
        // Float.compare treats NaN as equal to itself and 0.0f as different from -0.0f, which
        // matches Float.hashCode; radii are compared through equalLongs.
        if (Float.compare(this.left, roundRect.left) != 0 || Float.compare(this.top, roundRect.top) != 0 || Float.compare(this.right, roundRect.right) != 0 || Float.compare(this.bottom, roundRect.bottom) != 0 || !ContentRenderer.equalLongs(this.topLeftRadius, roundRect.topLeftRadius) || !ContentRenderer.equalLongs(this.topRightRadius, roundRect.topRightRadius) || !ContentRenderer.equalLongs(this.bottomRightRadius, roundRect.bottomRightRadius) || !ContentRenderer.equalLongs(this.bottomLeftRadius, roundRect.bottomLeftRadius)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds in the same eight fields that equals compares, in the same order, so hashing and
        // equality stay in step.
        int result = Float.hashCode(this.left) * 31;
        result = FloatHashUtils.hashFloatWith(this.top, result, 31);
        result = FloatHashUtils.hashFloatWith(this.right, result, 31);
        result = FloatHashUtils.hashFloatWith(this.bottom, result, 31);
        result = ViewStateUtils.hashLongWith(result, 31, this.topLeftRadius);
        result = ViewStateUtils.hashLongWith(result, 31, this.topRightRadius);
        result = ViewStateUtils.hashLongWith(result, 31, this.bottomRightRadius);
        return Long.hashCode(this.bottomLeftRadius) + result;
    }

    @Override
    public final String toString() {
        float f = this.left;
        float f2 = this.top;
        float f3 = this.right;
        float f4 = this.bottom;
        String str = BaseComponent.formatFloat(f) + ", " + BaseComponent.formatFloat(f2) + ", " + BaseComponent.formatFloat(f3) + ", " + BaseComponent.formatFloat(f4);
        long j = this.topLeftRadius;
        long j2 = this.topRightRadius;
        long j3 = this.bottomRightRadius;
        long j4 = this.bottomLeftRadius;
        // When all four corners share one packed value a shortened form is printed; otherwise each
        // corner is printed through formatCorner.
        if (ContentRenderer.equalLongs(j, j2) && ContentRenderer.equalLongs(j2, j3) && ContentRenderer.equalLongs(j3, j4)) {
            // The high half is x and the low half is y; equal halves print as one radius value
            // (for example x and y both 8), and unequal halves print x and y separately.
            if (Float.intBitsToFloat((int) (j >> 32)) == Float.intBitsToFloat((int) (j & 4294967295L))) {
                StringBuilder sb = AnalyticsLogger.newBuilderThree("RoundRect(rect=", str, ", radius=");
                sb.append(BaseComponent.formatFloat(Float.intBitsToFloat((int) (j >> 32))));
                sb.append(')');
                return sb.toString();
            } else {
                StringBuilder sb2 = AnalyticsLogger.newBuilderThree("RoundRect(rect=", str, ", x=");
                sb2.append(BaseComponent.formatFloat(Float.intBitsToFloat((int) (j >> 32))));
                sb2.append(", y=");
                sb2.append(BaseComponent.formatFloat(Float.intBitsToFloat((int) (j & 4294967295L))));
                sb2.append(')');
                return sb2.toString();
            }
        }
        // Reached when at least one corner's packed value differs from the next one in the order
        // top-left, top-right, bottom-right, bottom-left.
        StringBuilder sb4 = AnalyticsLogger.newBuilderThree("RoundRect(rect=", str, ", topLeft=");
        sb4.append(ContentRenderer.formatCorner(j));
        sb4.append(", topRight=");
        sb4.append(ContentRenderer.formatCorner(j2));
        sb4.append(", bottomRight=");
        sb4.append(ContentRenderer.formatCorner(j3));
        sb4.append(", bottomLeft=");
        sb4.append(ContentRenderer.formatCorner(j4));
        sb4.append(')');
        return sb4.toString();
    }
}
