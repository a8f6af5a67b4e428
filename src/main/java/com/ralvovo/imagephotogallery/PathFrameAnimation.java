package com.ralvovo.imagephotogallery;

import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.PointF;

import com.airbnb.lottie.value.Keyframe;

import java.util.List;

/**
 * Keyframe animation of a point moving along the curved path of each CurvePathSegment keyframe;
 * a keyframe without a path holds its start point.
 */
public final class PathFrameAnimation extends BaseKeyframeAnimation {
    public final PointF point = new PointF();
    public final float[] pos = new float[2];
    public final float[] tangent = new float[2];
    public final PathMeasure pathMeasure = new PathMeasure();
    public CurvePathSegment pathMeasureKeyframe;

    public PathFrameAnimation(List list) {
        super(list);
    }

    @Override
    public final Object getValue(Keyframe keyframe, float f) {
        CurvePathSegment segment = (CurvePathSegment) (Object) keyframe;
        Path path = segment.path;
        if (path == null) {
            return keyframe.startValue;
        }
        // The measure is rebuilt only when the keyframe changes.
        if (this.pathMeasureKeyframe != segment) {
            this.pathMeasure.setPath(path, false);
            this.pathMeasureKeyframe = segment;
        }
        this.pathMeasure.getPosTan(f * this.pathMeasure.getLength(), this.pos, this.tangent);
        this.point.set(this.pos[0], this.pos[1]);
        return this.point;
    }
}
