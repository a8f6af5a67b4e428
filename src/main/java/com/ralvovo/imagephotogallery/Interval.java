/*
 * Holds an immutable pair of non-negative int indices, with end not before start, compared and
 * hashed by value.
 */
package com.ralvovo.imagephotogallery;

public final class Interval {
    public final int start;
    public final int end;

    public Interval(int start, int end) {
        this.start = start;
        this.end = end;
        // Both checks go through ClickableChecks.require with a message; a start of -1, or an end
        // below start, triggers them.
        if ((start >= 0 ? 1 : 0) == 0) {
            ClickableChecks.require("negative start index");
        }
        if ((end >= start ? 1 : 0) == 0) {
            ClickableChecks.require("end index greater than start");
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Interval)) {
            return false;
        }
        Interval interval = (Interval) obj;
        if (this.start != interval.start) {
            return false;
        }
        if (this.end != interval.end) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Equals 31 * start + end, since Integer.hashCode returns the value itself; Interval(2, 5)
        // hashes to 67.
        return Integer.hashCode(this.end) + (Integer.hashCode(this.start) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Interval(start=");
        sb.append(this.start);
        sb.append(", end=");
        // Produces text of the form Interval(start=2, end=5), with the end and the closing
        // parenthesis added by the helper.
        return AnalyticsLogger.appendAndBuild(sb, this.end, ')');
    }
}
