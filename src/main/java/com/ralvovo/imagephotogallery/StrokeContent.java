/*
 * Draws a Lottie shape stroke with an animated colour. The constructor maps the shape's cap and
 * join kinds to Paint values, passes width, opacity, dash, offset and miter settings to
 * BaseStrokeContent, and registers a colour keyframe animation with the layer. On each draw, the
 * current colour goes onto the inherited paint, an optional colour filter animation is applied,
 * and the base class does the drawing. Value callbacks either replace the colour animation's value
 * or install a new colour filter animation, which takes the place of any earlier one on the layer.
 */
package com.ralvovo.imagephotogallery;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;
import com.airbnb.lottie.utils.DropShadow;

public final class StrokeContent extends BaseStrokeContent {
    public final BaseLayer layer;
    public ColorFilterAnimation colorFilterAnimation;
    public final boolean hidden;
    public final String name;
    public final IntegerKeyframeAnimation colorAnimation;

    public StrokeContent(LottieDrawable lottieDrawable, BaseLayer baseLayer, ShapeStroke shapeStroke) {
        super(lottieDrawable, baseLayer, toCap(EnumOrdinals.ordinal(shapeStroke.capType)), toJoin(EnumOrdinals.ordinal(shapeStroke.joinType)), shapeStroke.miterLimit, shapeStroke.opacity, shapeStroke.width, shapeStroke.lineDashPattern, shapeStroke.offset);
        this.layer = baseLayer;
        this.name = shapeStroke.name;
        this.hidden = shapeStroke.hidden;
        BaseKeyframeAnimation baseKeyframeAnimation = shapeStroke.color.createAnimation();
        this.colorAnimation = (IntegerKeyframeAnimation) baseKeyframeAnimation;
        // Listening to the animation and adding it to the layer lets the layer advance the colour
        // along the timeline and tell this content when it changes.
        baseKeyframeAnimation.addUpdateListener(this);
        baseLayer.addAnimation(baseKeyframeAnimation);
    }

    // Maps the line cap ordinal to the paint cap
    private static Paint.Cap toCap(int ordinal) {
        // Ordinal 0 maps to BUTT, 1 to ROUND, and every other value to SQUARE.
        return ordinal != 0 ? ordinal != 1 ? Paint.Cap.SQUARE : Paint.Cap.ROUND : Paint.Cap.BUTT;
    }

    // Maps the line join ordinal to the paint join, null for unknown values
    private static Paint.Join toJoin(int ordinal) {
        // Ordinal 0 maps to MITER, 1 to ROUND and 2 to BEVEL; for example, 3 gives null.
        return ordinal != 0 ? ordinal != 1 ? ordinal != 2 ? null : Paint.Join.BEVEL : Paint.Join.ROUND : Paint.Join.MITER;
    }

    @Override
    public final void addValueCallback(ColorFilter colorFilter, AbstractMapper abstractMapper) {
        super.addValueCallback(colorFilter, abstractMapper);
        PointF pointF = LottieProperty.ANCHOR_POINT;
        // integer property key handled by the color animation
        Integer num = 2;
        BaseKeyframeAnimation baseKeyframeAnimation = this.colorAnimation;
        // The key is compared by reference with the boxed 2; on a match, the colour animation
        // takes the callback and nothing else changes.
        if ((Object) colorFilter == num) {
            baseKeyframeAnimation.setValueCallback(abstractMapper);
            return;
        }
        // Any earlier filter animation is taken off the layer before the new one is made, so at
        // most one filter animation from this content stays attached to the layer.
        if (colorFilter == LottieProperty.COLOR_FILTER) {
            ColorFilterAnimation colorFilterAnimation = this.colorFilterAnimation;
            BaseLayer baseLayer = this.layer;
            if (colorFilterAnimation != null) {
                baseLayer.removeAnimation(colorFilterAnimation);
            }
            ColorFilterAnimation colorFilterAnimation2 = new ColorFilterAnimation(abstractMapper, null);
            this.colorFilterAnimation = colorFilterAnimation2;
            // Like the colour animation, the new filter animation notifies this content and is
            // advanced by the layer.
            colorFilterAnimation2.addUpdateListener(this);
            baseLayer.addAnimation(colorFilterAnimation2);
        }
    }

    @Override
    public final String getName() {
        return this.name;
    }

    @Override
    public final void draw(Canvas canvas, Matrix matrix, int parentAlpha, DropShadow shadowCallback) {
        // Hidden strokes draw nothing and leave the paint untouched.
        if (this.hidden) {
            return;
        }
        IntegerKeyframeAnimation integerKeyframeAnimation = this.colorAnimation;
        // The colour is read from the current keyframe at the interpolated progress, so the paint
        // matches the animation's present frame.
        int colorInt = integerKeyframeAnimation.getIntValue(integerKeyframeAnimation.keyframesWrapper.getCurrentKeyframe(), integerKeyframeAnimation.getInterpolatedProgress());
        Paint paint = this.paint;
        paint.setColor(colorInt);
        ColorFilterAnimation colorFilterAnimation = this.colorFilterAnimation;
        if (colorFilterAnimation != null) {
            // The filter is set only when a filter animation exists; otherwise the paint keeps
            // whatever filter it already had.
            paint.setColorFilter((ColorFilter) colorFilterAnimation.getValue());
        }
        // The base class strokes the paths with the paint prepared above and the parent alpha.
        super.draw(canvas, matrix, parentAlpha, shadowCallback);
    }
}
