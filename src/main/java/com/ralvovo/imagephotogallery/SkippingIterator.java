/*
 * getValue blends a keyframe's start and end values linearly by the fraction f and writes the
 * result into one holder made in the constructor; kind picks both the holder and how the blend is
 * done. Because the same holder comes back on every call, a caller that keeps a returned value
 * sees it change on the next call.
 */
package com.ralvovo.imagephotogallery;

import android.graphics.PointF;

import com.airbnb.lottie.model.content.GradientColor;
import com.airbnb.lottie.value.Keyframe;
import com.airbnb.lottie.value.ScaleXY;

import java.util.List;

/**
 * Keyframe animation of the object-valued animatable values; kind 0 blends gradient colors,
 * kind 1 points and kind 2 scales. The result object is reused between frames.
 */
public final class SkippingIterator extends BaseKeyframeAnimation {
    public final int kind;
    public final PointF point = new PointF();
    public final ScaleXY scale = new ScaleXY();
    public GradientColor gradientColor;

    public SkippingIterator(List list, int kind) {
        super(list);
        this.kind = kind;
        if (kind == 0) {
            // Sized after the first keyframe's gradient, as every keyframe holds the same stops.
            GradientColor first = list.isEmpty() ? null : (GradientColor) ((Keyframe) list.get(0)).startValue;
            // An empty keyframe list leaves a zero-stop gradient rather than failing here.
            int size = first == null ? 0 : first.getSize();
            this.gradientColor = new GradientColor(new float[size], new int[size]);
        }
    }

    @Override
    public final Object getValue(Keyframe keyframe, float f) {
        // Both ends are needed to blend, so a keyframe with either value missing throws instead of
        // returning a partial result.
        if (keyframe.startValue == null || keyframe.endValue == null) {
            throw new IllegalStateException("Missing values for keyframe.");
        }
        switch (this.kind) {
            case 0:
                this.gradientColor.lerp((GradientColor) keyframe.startValue, (GradientColor) keyframe.endValue, f);
                return this.gradientColor;
            case 1: {
                PointF start = (PointF) keyframe.startValue;
                PointF end = (PointF) keyframe.endValue;
                // Each coordinate is start + (end - start) * f; for start (0, 10), end (4, 20) and
                // f 0.25, the point becomes (1, 12.5).
                this.point.set(start.x + (end.x - start.x) * f, start.y + (end.y - start.y) * f);
                return this.point;
            }
            // Any kind other than 0 or 1 lands here and is blended as a scale.
            default: {
                ScaleXY start = (ScaleXY) keyframe.startValue;
                ScaleXY end = (ScaleXY) keyframe.endValue;
                // The same linear blend as for points, applied to the x and y scale factors
                // separately.
                this.scale.set(start.getScaleX() + (end.getScaleX() - start.getScaleX()) * f,
                        start.getScaleY() + (end.getScaleY() - start.getScaleY()) * f);
                return this.scale;
            }
        }
    }
}
