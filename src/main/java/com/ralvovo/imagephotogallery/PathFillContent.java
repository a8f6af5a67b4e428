/*
 * Fills the union of collected shape paths with one paint whose color, opacity, optional color
 * filter and optional blur are driven by keyframe animations. Each animation is registered on the
 * layer with this object as update listener, so run invalidates the drawable whenever one changes.
 * setContents gathers the PathContent entries that follow this fill, and getBounds and draw then
 * rebuild the shared path from them under the given matrix. addValueCallback lets callers override
 * color, opacity, color filter or blur at runtime.
 */
package com.ralvovo.imagephotogallery;

import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;

import java.util.ArrayList;
import java.util.List;
import com.airbnb.lottie.utils.DropShadow;

public final class PathFillContent implements DrawingContent, Action2, KeyPathElement {
    public final boolean hidden;
    public final PagedListIterator opacityAnimation;
    public final PagedListIterator colorAnimation;
    public BaseKeyframeAnimation blurAnimation;
    /**
     * Blur radius used on the previous draw; it starts at 0, so the first nonzero radius installs
     * a mask filter.
     */
    public float lastBlurRadius;
    public final LottieDrawable drawable;
    public final BaseLayer layer;
    /**
     * Scratch path shared by getBounds and draw; both reset and refill it on each call.
     */
    public final Path path = new Path();
    public final ShapePaint paint = new ShapePaint(1, 0);
    /**
     * PathContent entries gathered by setContents; they are only appended to here, never cleared.
     */
    public final ArrayList paths = new ArrayList();

    public final String contentName;

    /**
     * Created by addValueCallback for the color-filter key; while null, draw leaves the paint's
     * color filter as it is.
     */
    public ConstantKeyframe colorFilterContent;

    public PathFillContent(LottieDrawable drawable, BaseLayer layer, ShapeFillData shapeFill) {
        this.layer = layer;
        this.contentName = shapeFill.name;
        this.hidden = shapeFill.hidden;
        this.drawable = drawable;

        // With a matte layer, the blur animation comes from the matte owner's session and is
        // driven by the layer like the others.
        if (layer.getMatteLayer() != null) {
            BaseKeyframeAnimation blurAnim = ((ListSourceLambda) layer.getMatteLayer()
                    .owner).getSession();
            this.blurAnimation = blurAnim;
            blurAnim.addUpdateListener(this);
            layer.addAnimation(blurAnimation);
        }

        ListIteratorFactory colorValue = shapeFill.color;
        // Without a color value neither animation exists and the fill type is not set, so draw
        // returns before painting anything.
        if (colorValue == null) {
            this.colorAnimation = null;
            this.opacityAnimation = null;
            return;
        }

        ListIteratorFactory opacityValue = shapeFill.opacity;
        this.path.setFillType(shapeFill.fillType);

        PagedListIterator colorAnim = (PagedListIterator) colorValue.getSession();
        this.colorAnimation = colorAnim;
        colorAnim.addUpdateListener(this);
        layer.addAnimation(colorAnim);

        PagedListIterator opacityAnim = (PagedListIterator) opacityValue.getSession();
        this.opacityAnimation = opacityAnim;
        opacityAnim.addUpdateListener(this);
        layer.addAnimation(opacityAnim);
    }

    @Override
    public final void run() {
        this.drawable.invalidateSelf();
    }

    @Override
    public final void setContents(List contentsBefore, List contentsAfter) {
        // Only the contents after this fill are scanned, so it fills the paths that follow it;
        // contentsBefore is ignored.
        for (int i = 0; i < contentsAfter.size(); i++) {
            ContentModel content = (ContentModel) contentsAfter.get(i);
            if (content instanceof PathContent) {
                paths.add((PathContent) content);
            }
        }
    }

    @Override
    public final void resolveKeyPath(KeyPath keyPath, int depth, ArrayList accumulator, KeyPath currentPartialKeyPath) {
        MiscUtils.resolveKeyPath(keyPath, depth, accumulator, currentPartialKeyPath, this);
    }

    @Override
    public final void addValueCallback(ColorFilter colorFilter, AlbumCache callback) {
        PointF pointF = LottieProperty.TRANSFORM_ANCHOR_POINT;

        // Keys are matched by identity: one identical to Integer 1 overrides color, and one
        // identical to Integer 4 overrides opacity.
        if ((Object) colorFilter == Integer.valueOf(1)) {
            this.colorAnimation.setValueCallback(callback);
        } else if ((Object) colorFilter == Integer.valueOf(4)) {
            this.opacityAnimation.setValueCallback(callback);
        } else {
            ColorFilter colorFilterKey = LottieProperty.COLOR_FILTER;
            BaseLayer layerRef = this.layer;
            if (colorFilter == colorFilterKey) {
                // Removing the previous filter animation keeps the layer from driving two of them.
                if (this.colorFilterContent != null) {
                    layerRef.removeAnimation(this.colorFilterContent);
                }
                this.colorFilterContent = new ConstantKeyframe(callback, null);
                this.colorFilterContent.addUpdateListener(this);
                layerRef.addAnimation(this.colorFilterContent);
            } else if ((Object) colorFilter == LottieProperty.BLUR_RADIUS) {
                // An existing blur animation just takes the callback; otherwise a constant
                // keyframe is created and registered so draw picks up the blur.
                BaseKeyframeAnimation blur = this.blurAnimation;
                if (blur != null) {
                    blur.setValueCallback(callback);
                } else {
                    this.blurAnimation = new ConstantKeyframe(callback, null);
                    this.blurAnimation.addUpdateListener(this);
                    layerRef.addAnimation(this.blurAnimation);
                }
            }
        }
    }

    @Override
    public final void getBounds(RectF outBounds, Matrix matrix, boolean applyParents) {
        this.path.reset();
        int i = 0;
        while (true) {
            ArrayList list = this.paths;
            if (i >= list.size()) {
                this.path.computeBounds(outBounds, false);
                // Bounds grow by one pixel per side, so a path spanning 0..10 reports -1..11.
                outBounds.set(outBounds.left - 1.0f, outBounds.top - 1.0f, outBounds.right + 1.0f, outBounds.bottom + 1.0f);
                return;
            }
            this.path.addPath(((PathContent) list.get(i)).getPath(), matrix);
            i++;
        }
    }

    @Override
    public final void draw(Canvas canvas, Matrix matrix, int parentAlpha, DropShadow shadowCallback) {
        if (this.hidden || this.colorAnimation == null) {
            return;
        }

        PagedListIterator colorAnim = this.colorAnimation;
        int color = colorAnim.getIntValue(colorAnim.keyframes.getColor(), colorAnim.getEndValue());

        // Opacity is a percentage; with opacity 50 and parentAlpha 255 the product 127.5 truncates
        // to 127 before clamping.
        float intValue = ((Integer) this.opacityAnimation.getValue()).intValue() / 100.0f;
        int clampedAlpha = MiscUtils.clampAlpha((int) (parentAlpha * intValue));
        // The alpha replaces the top byte and the low 24 bits keep RGB, so color 0xFF3366 at alpha
        // 127 gives 0x7FFF3366.
        int paintColor = (clampedAlpha << 24) | (color & 16777215);

        ShapePaint shapePaint = this.paint;
        shapePaint.setColor(paintColor);

        ConstantKeyframe filterAnim = this.colorFilterContent;
        if (filterAnim != null) {
            shapePaint.setColorFilter((ColorFilter) filterAnim.getValue());
        }

        BaseKeyframeAnimation blur = this.blurAnimation;
        if (blur != null) {
            float floatValue = ((Float) blur.getValue()).floatValue();
            if (floatValue == 0.0f) {
                shapePaint.setMaskFilter(null);
            } else if (floatValue != this.lastBlurRadius) {
                BaseLayer layerRef = this.layer;

                // the layer caches the last blur filter so equal radii reuse it
                if (layerRef.cachedBlurRadius == floatValue) {
                    shapePaint.setMaskFilter(layerRef.cachedBlurMaskFilter);
                } else {
                    // The filter radius is half the animated value, so 10 becomes 5.
                    BlurMaskFilter blurMaskFilter = new BlurMaskFilter(floatValue / 2.0f,
                            BlurMaskFilter.Blur.NORMAL);
                    layerRef.cachedBlurMaskFilter = blurMaskFilter;
                    layerRef.cachedBlurRadius = floatValue;
                    shapePaint.setMaskFilter(blurMaskFilter);
                }
            }
            this.lastBlurRadius = floatValue;
        }

        if (shadowCallback != null) {
            // The shadow alpha ignores parentAlpha: opacity 50 gives 0.5 * 255 = 127.5, passed as
            // 127.
            float shadowAlpha = intValue * 255.0f;
            shadowCallback.applyWithAlpha((int) shadowAlpha, shapePaint);
        } else {
            shapePaint.clearShadowLayer();
        }

        // The path is rebuilt from the current paths on every draw so that shape and matrix
        // changes take effect.
        this.path.reset();
        int i3 = 0;
        while (true) {
            ArrayList list = this.paths;
            if (i3 >= list.size()) {
                canvas.drawPath(this.path, shapePaint);
                return;
            }
            this.path.addPath(((PathContent) list.get(i3)).getPath(), matrix);
            i3++;
        }
    }

    @Override
    public final String getName() {
        return this.contentName;
    }
}
