/*
 * A path command holding a single relative vertical offset dy, with equality based on dy.
 */
package com.ralvovo.imagephotogallery;

public final class RelativeVerticalTo extends PathCommand {
    public final float dy;

    public RelativeVerticalTo(float f) {
        super(3,false, false);
        this.dy = f;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Float.compare treats NaN as equal to itself and 0.0f as different from -0.0f, which
        // matches Float.hashCode below.
        return (obj instanceof RelativeVerticalTo) && Float.compare(this.dy, ((RelativeVerticalTo) obj).dy) == 0;
    }

    public int hashCode() {
        return Float.hashCode(this.dy);
    }

    public String toString() {
        return AnalyticsLogger.appendAndBuild(new StringBuilder("RelativeVerticalTo(dy="), this.dy, ')');
    }
}
