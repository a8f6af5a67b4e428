/*
 * Path command holding one x coordinate. It passes the fixed arguments 3, false, false to
 * PathCommand and compares instances by x through Float.compare, so NaN equals NaN.
 */
package com.ralvovo.imagephotogallery;

public final class HorizontalTo extends PathCommand {
    public final float x;

    public HorizontalTo(float x) {
        super(3, false, false);
        this.x = x;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (!(obj instanceof HorizontalTo))
            return false;
        return Float.compare(this.x, ((HorizontalTo) obj).x) == 0;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(this.x);
    }

    public String toString() {
        return AnalyticsLogger.appendAndBuild(new StringBuilder("HorizontalTo(x="), this.x, ')');
    }
}
