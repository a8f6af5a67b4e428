/*
 * Wraps a point keyframe from a Lottie composition, copying its start and end points,
 * interpolators and frame range into the superclass, and precomputes an Android Path between the
 * two points. The constructor keeps the source keyframe so that buildPath can read its path
 * control points, and it calls buildPath once.
 */
package com.ralvovo.imagephotogallery;

import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.PointF;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.value.Keyframe;

public final class CurvePathSegment extends Keyframe {
    public final Keyframe source;
    public Path path;

    public CurvePathSegment(LottieComposition composition, Keyframe keyframe) {
        super(composition, (PointF) keyframe.startValue, (PointF) keyframe.endValue, keyframe.interpolator, keyframe.xInterpolator, keyframe.yInterpolator, keyframe.startFrame, keyframe.endFrame);
        this.source = keyframe;
        buildPath();
    }

    // Builds a cubic path when control points are set, otherwise a straight line
    public final void buildPath() {
        Object end;
        // samePoint is true only when both ends are non-null and equal; equal ends, like a missing
        // end, return early and leave path unassigned (null after construction).
        boolean samePoint = (this.endValue == null || this.startValue == null || !((PointF) this.startValue).equals(((PointF) this.endValue).x, ((PointF) this.endValue).y)) ? false : true;
        if (this.startValue == null || (end = this.endValue) == null || samePoint) {
            return;
        }
        PointF startPoint = (PointF) this.startValue;
        PointF endPoint = (PointF) end;
        Keyframe keyframe = this.source;
        PointF controlPoint1 = keyframe.pathCp1;
        PointF controlPoint2 = keyframe.pathCp2;
        Matrix matrix = com.airbnb.lottie.utils.Utils.IDENTITY_MATRIX;
        Path path = new Path();
        path.moveTo(startPoint.x, startPoint.y);
        // Control points that are missing, or both of zero length, fall back to a straight
        // segment.
        if (controlPoint1 == null || controlPoint2 == null || (controlPoint1.length() == 0.0f && controlPoint2.length() == 0.0f)) {
            path.lineTo(endPoint.x, endPoint.y);
        } else {
            // The control points are offsets, cp1 from the start and cp2 from the end. For
            // example, start (0,0), cp1 (10,0), end (100,50) and cp2 (-10,0) give absolute
            // controls (10,0) and (90,50).
            path.cubicTo(startPoint.x + controlPoint1.x, startPoint.y + controlPoint1.y, endPoint.x + controlPoint2.x, endPoint.y + controlPoint2.y, endPoint.x, endPoint.y);
        }
        this.path = path;
    }
}
