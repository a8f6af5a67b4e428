/*
 * Holds a reflective curve path command as two coordinate pairs, (x1, y1) and (x2, y2). It gives
 * the command value equality, a matching hash and a readable string.
 */
package com.ralvovo.imagephotogallery;

public final class ReflectiveCurveSegment extends PathCommand {
    public final float x1;
    public final float y1;
    public final float x2;
    public final float y2;

    public ReflectiveCurveSegment(float f, float f2, float f3, float f4) {
        super(2, true, false);
        this.x1 = f;
        this.y1 = f2;
        this.x2 = f3;
        this.y2 = f4;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ReflectiveCurveSegment)) {
            return false;
        }
        ReflectiveCurveSegment reflectiveCurveSegment = (ReflectiveCurveSegment) obj;
        // Float.compare is used instead of == so that NaN fields equal each other and 0.0f differs
        // from -0.0f. This keeps equals consistent with the Float.hashCode values used in
        // hashCode.
        return Float.compare(this.x1, reflectiveCurveSegment.x1) == 0 && Float.compare(this.y1, reflectiveCurveSegment.y1) == 0 && Float.compare(this.x2, reflectiveCurveSegment.x2) == 0 && Float.compare(this.y2, reflectiveCurveSegment.y2) == 0;
    }

    @Override
    public final int hashCode() {
        // Starts from x1's hash times 31, folds in y1 and then x2 through hashFloatCombine with
        // factor 31, and adds y2's hash last. Equal segments therefore hash equally.
        return Float.hashCode(this.y2) + GalleryHelpersKt.hashFloatCombine(this.x2, GalleryHelpersKt.hashFloatCombine(this.y1, Float.hashCode(this.x1) * 31, 31), 31);
    }

    @Override
    public final String toString() {
        // The text is built field by field, in declaration order.
        StringBuilder sb = new StringBuilder("ReflectiveCurveTo(x1=").append(this.x1);
        sb.append(", y1=").append(this.y1);
        sb.append(", x2=").append(this.x2);
        sb.append(", y2=");
        return AnalyticsLogger.appendAndBuild(sb, this.y2, ')');
    }
}
