/*
 * Copies part of a measured path into a holder's Path. A null holder throws
 * UnsupportedOperationException instead of returning false.
 */
package com.ralvovo.imagephotogallery;

import android.graphics.Path;
import android.graphics.PathMeasure;

public final class PathSegmenter {
    public final PathMeasure measure;

    public PathSegmenter(PathMeasure pathMeasure) {
        this.measure = pathMeasure;
    }

    public final boolean extractSegment(float start, float stop, PathHolder pathHolder) {
        if (pathHolder != null) {
            // Passing true starts the copied segment with a moveTo at its start point.
            return this.measure.getSegment(start, stop, pathHolder.path, true);
        }
        throw new UnsupportedOperationException("Unable to obtain android.graphics.Path");
    }
}
