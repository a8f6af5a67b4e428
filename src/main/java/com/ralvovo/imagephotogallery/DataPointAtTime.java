/*
 * Holds one float sample together with a long timestamp, and gives it value-based equality, a
 * matching hash and a readable string form.
 */
package com.ralvovo.imagephotogallery;

public final class DataPointAtTime {
    public float dataPoint;
    public long time;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DataPointAtTime)) {
            return false;
        }
        DataPointAtTime dataPointAtTime = (DataPointAtTime) obj;
        // Float.compare treats NaN as equal to NaN and tells 0.0f apart from -0.0f, so equality
        // matches Float.hashCode below.
        if (this.time != dataPointAtTime.time) {
            return false;
        }
        if (Float.compare(this.dataPoint, dataPointAtTime.dataPoint) == 0) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Two equal objects have the same time and bitwise-equal floats, so they always get the
        // same hash.
        return Float.hashCode(this.dataPoint) + (Long.hashCode(this.time) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder m = new StringBuilder("DataPointAtTime(time=");
        m.append(this.time);
        m.append(", dataPoint=");
        return AnalyticsLogger.appendAndBuild(m, this.dataPoint, ')');
    }
}
