/*
 * Lottie stroke content that paints a path with a linear or radial gradient whose colours and end
 * points are animated. The constructor adds the gradient, start-point and end-point keyframe
 * animations to the layer and listens to them. draw builds a shader from their current values,
 * caches it under a key derived from their quantized progress, sets it on the inherited paint and
 * leaves the rest of the stroke drawing to the base class. A GRADIENT_COLOR value callback adds an
 * override keyframe whose colours replace the gradient's own before each shader is built.
 */
package com.ralvovo.imagephotogallery;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.RadialGradient;
import android.graphics.RectF;
import android.graphics.Shader;
import com.airbnb.lottie.utils.DropShadow;

public final class GradientStrokeContent extends BaseStrokeContent {

    public final String name;
    /**
     * Number of steps each animation's progress is rounded to in cacheKey, so nearby progress
     * values share one cached shader.
     */
    public final int scaleFactor;
    public final int gradientType;
    public final boolean hidden;
    public final SkippingIterator gradientAnimation;
    public final SkippingIterator startPointAnimation;
    public final SkippingIterator endPointAnimation;
    /**
     * Set only by addValueCallback for GRADIENT_COLOR. While it is null, resolveColors returns the
     * gradient's own colours unchanged.
     */
    public ConstantKeyframe colorAnimation;
    /**
     * Shaders keyed by cacheKey, with one cache per gradient type. Entries are added in draw and
     * never removed in this class.
     */
    public final LongSparseMap2 linearCache = new LongSparseMap2(null);
    public final LongSparseMap2 radialCache = new LongSparseMap2(null);
    public final RectF bounds = new RectF();

    public GradientStrokeContent(LottieDrawable lottieDrawable, BaseLayer layer, ButtonSpec stroke) {
        super(
                lottieDrawable,
                layer,
                capFor(AnalyticsLogger.ordinal(stroke.capType)),
                joinFor(AnalyticsLogger.ordinal(stroke.joinType)),
                stroke.miterLimit,
                stroke.opacity,
                stroke.width,
                stroke.lineDashPattern,
                stroke.dashOffset);
        this.name = stroke.name;
        this.gradientType = stroke.gradientType;
        this.hidden = stroke.hidden;
        // One step per 32 units of composition duration, truncated. A duration of 2000 gives 62,
        // while any duration under 32 gives 0, which makes every cacheKey 17.
        this.scaleFactor = (int) (lottieDrawable.composition.getDuration() / 32.0f);
        // Each of the three animations gets this content as an update listener and is added to the
        // layer, so this content is notified whenever one of them changes.
        BaseKeyframe gradientKeyframe = stroke.gradientColor.createAnimation();
        this.gradientAnimation = (SkippingIterator) gradientKeyframe;
        gradientKeyframe.addUpdateListener(this);
        layer.addAnimation(gradientKeyframe);
        BaseKeyframe startKeyframe = stroke.startPoint.createAnimation();
        this.startPointAnimation = (SkippingIterator) startKeyframe;
        startKeyframe.addUpdateListener(this);
        layer.addAnimation(startKeyframe);
        BaseKeyframe endKeyframe = stroke.endPoint.createAnimation();
        this.endPointAnimation = (SkippingIterator) endKeyframe;
        endKeyframe.addUpdateListener(this);
        layer.addAnimation(endKeyframe);
    }

    private static Paint.Cap capFor(int i) {
        // Ordinal 0 maps to BUTT, 1 to ROUND, and any other value to SQUARE.
        return i != 0 ? (i != 1 ? Paint.Cap.SQUARE : Paint.Cap.ROUND) : Paint.Cap.BUTT;
    }

    private static Paint.Join joinFor(int i) {
        // Ordinal 0 maps to MITER, 1 to ROUND, 2 to BEVEL, and any other value to null.
        return i != 0 ? (i != 1 ? (i != 2 ? null : Paint.Join.BEVEL) : Paint.Join.ROUND) : Paint.Join.MITER;
    }

    @Override
    public final void addValueCallback(ColorFilter colorFilter, AlbumCache callback) {
        super.addValueCallback(colorFilter, callback);
        // Only the gradient colour property is handled here. Any earlier override keyframe is
        // removed from the layer first, so at most one override is registered at a time.
        if (colorFilter == LottieProperty.GRADIENT_COLOR) {
            ConstantKeyframe previous = this.colorAnimation;
            BaseLayer layer = this.layer;
            if (previous != null) {
                layer.removeAnimation(previous);
            }
            ConstantKeyframe keyframe = new ConstantKeyframe(callback, null);
            this.colorAnimation = keyframe;
            keyframe.addUpdateListener(this);
            layer.addAnimation(this.colorAnimation);
        }
    }

    /**
     * With an override present, its colours are written into the passed array when the lengths
     * match, and that same array is returned. Otherwise a new array is built: for example, 3 input
     * colours and 4 override colours return a new array of length 4. Without an override, the
     * input comes back as it is.
     */
    public final int[] resolveColors(int[] iArr) {
        ConstantKeyframe keyframe = this.colorAnimation;
        if (keyframe != null) {
            // The override's value is cast to an Integer array, and each element is unboxed, so a
            // null element throws.
            Integer[] numArr = (Integer[]) keyframe.getValue();
            int length = iArr.length;
            if (length == numArr.length) {
                for (int i = 0; i < iArr.length; i++) {
                    iArr[i] = numArr[i].intValue();
                }
            } else {
                iArr = new int[numArr.length];
                for (int i2 = 0; i2 < numArr.length; i2++) {
                    iArr[i2] = numArr[i2].intValue();
                }
            }
        }
        return iArr;
    }

    @Override
    public final void draw(Canvas canvas, Matrix matrix, int i, DropShadow shadow) {
        Shader shader;
        // Hidden strokes draw nothing, including the base stroke.
        if (this.hidden) {
            return;
        }
        transformBounds(this.bounds, matrix, false);
        int i2 = this.gradientType;
        BaseKeyframe gradientKeyframe = this.gradientAnimation;
        BaseKeyframe endKeyframe = this.endPointAnimation;
        BaseKeyframe startKeyframe = this.startPointAnimation;
        // Gradient type 1 builds a LinearGradient; any other type value builds a RadialGradient.
        if (i2 == 1) {
            int iCacheKey = cacheKey();
            LongSparseMap2 cache = this.linearCache;
            LinearGradient linearGradient = (LinearGradient) cache.get(iCacheKey);
            // A shader is built only on a cache miss, from the current start, end and colour
            // values. Both gradient kinds clamp beyond their ends.
            if (linearGradient == null) {
                PointF pointF = (PointF) startKeyframe.getValue();
                PointF pointF2 = (PointF) endKeyframe.getValue();
                ButtonColors bk = (ButtonColors) gradientKeyframe.getValue();
                int[] iArrResolveColors = resolveColors(bk.colors);
                float f = pointF.x;
                float f2 = pointF.y;
                shader =
                        new LinearGradient(
                                f,
                                f2,
                                pointF2.x,
                                pointF2.y,
                                iArrResolveColors,
                                bk.positions,
                                Shader.TileMode.CLAMP);
                cache.put(iCacheKey, shader);
            } else {
                shader = linearGradient;
            }
        } else {
            int iCacheKey2 = cacheKey();
            LongSparseMap2 cache2 = this.radialCache;
            shader = (RadialGradient) cache2.get(iCacheKey2);
            if (shader == null) {
                PointF pointF3 = (PointF) startKeyframe.getValue();
                PointF pointF4 = (PointF) endKeyframe.getValue();
                ButtonColors bk2 = (ButtonColors) gradientKeyframe.getValue();
                int[] iArrResolveColors2 = resolveColors(bk2.colors);
                float f3 = pointF3.x;
                float f4 = pointF3.y;
                // The radius is the distance from the start point to the end point. For example,
                // start (0,0) and end (3,4) give radius 5.
                shader =
                        new RadialGradient(
                                f3,
                                f4,
                                (float) Math.hypot(pointF4.x - f3, pointF4.y - f4),
                                iArrResolveColors2,
                                bk2.positions,
                                Shader.TileMode.CLAMP);
                cache2.put(iCacheKey2, shader);
            }
        }
        // The shader has to be set before the base draw, which strokes with this paint.
        this.paint.setShader(shader);
        super.draw(canvas, matrix, i, shadow);
    }

    // Builds a shader cache key from the quantized progress of the start, end and color animations.
    public final int cacheKey() {
        float f = this.startPointAnimation.progress;
        int i = this.scaleFactor;
        int iRound = Math.round(f * i);
        int iRound2 = Math.round(this.endPointAnimation.progress * i);
        int iRound3 = Math.round(this.gradientAnimation.progress * i);
        // The key starts at 17 and multiplies in 31 times each nonzero rounded component, skipping
        // zeros; int products wrap on overflow. With scaleFactor 62 and progresses 0.5, 0 and 1.0,
        // the rounded values are 31, 0 and 62. That gives 17 times 31 times 31 = 16337, then 16337
        // times 31 times 62 = 31399714.
        int i2 = 17;
        if (iRound != 0) {
            i2 = 17 * 31 * iRound;
        }
        if (iRound2 != 0) {
            i2 = i2 * 31 * iRound2;
        }
        return iRound3 != 0 ? i2 * 31 * iRound3 : i2;
    }

    @Override
    public final String getName() {
        return this.name;
    }
}
