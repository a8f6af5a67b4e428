/*
 * Draws a Lottie rectangle with rounded corners from three animated values: position (centre),
 * size and corner radius. The constructor registers those animations with the layer and adds this
 * object as their update listener, so a value change reaches run, which marks the cached path
 * stale and invalidates the drawable. setContents collects trim paths with orientation 1 and an
 * optional fallback radius from the preceding contents. getPath rebuilds the path only when the
 * cache is stale.
 */
package com.ralvovo.imagephotogallery;

import android.graphics.ColorFilter;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;

import java.util.ArrayList;
import java.util.List;

public final class RoundedRectContent implements Action2, KeyPathElement, PathContent {
    public final LottieDrawable drawable;
    public final boolean hidden;
    public final Path path = new Path();
    public final ListPagingSource cornerRadius;
    public final BaseKeyframeAnimation positionAnimation;
    public final String name;
    public final BaseKeyframeAnimation sizeAnimation;
    /**
     * Fallback radius taken from a DrawableObserver among the preceding contents, used only when
     * this shape's own radius is 0.
     */
    public BaseKeyframeAnimation cornerRadiusAnimation = null;
    /**
     * Cache flag for path; run clears it and getPath sets it after each rebuild.
     */
    public boolean pathValid;
    public final PathBuilder trimPaths = new PathBuilder(1);
    public final RectF rect = new RectF();

    public RoundedRectContent(LottieDrawable lottieDrawable, BaseLayer baseLayer, RectangleShape rectangleShape) {
        this.name = rectangleShape.name;
        this.hidden = rectangleShape.hidden;
        this.drawable = lottieDrawable;
        BaseKeyframeAnimation createAnimation = rectangleShape.position.createAnimation();
        this.positionAnimation = createAnimation;
        BaseKeyframeAnimation createAnimation2 = ((ListIteratorFactory) rectangleShape.size).getSession();
        this.sizeAnimation = createAnimation2;
        ListPagingSource pagingSource = rectangleShape.cornerRadius.createAnimation();
        this.cornerRadius = pagingSource;
        baseLayer.addAnimation(createAnimation);
        baseLayer.addAnimation(createAnimation2);
        baseLayer.addAnimation(pagingSource);
        createAnimation.addUpdateListener(this);
        createAnimation2.addUpdateListener(this);
        pagingSource.addUpdateListener(this);
    }

    @Override
    public final void addValueCallback(ColorFilter colorFilter, AlbumCache callback) {
        // Property keys are matched by identity, and keys other than size, position and corner
        // radius are ignored.
        if (colorFilter == LottieProperty.RECTANGLE_SIZE) {
            this.sizeAnimation.setValueCallback(callback);
        } else if (colorFilter == LottieProperty.POSITION) {
            this.positionAnimation.setValueCallback(callback);
        } else if (colorFilter == LottieProperty.CORNER_RADIUS) {
            this.cornerRadius.setValueCallback(callback);
        }
    }

    @Override
    public final void setContents(List contentsBefore, List contentsAfter) {
        for (int i = 0; i < contentsBefore.size(); i++) {
            ContentModel t = (ContentModel) contentsBefore.get(i);
            if (t instanceof ListenerGroup) {
                ListenerGroup trimPathContent = (ListenerGroup) t;
                // Only trim paths with orientation 1 are attached and listened to; any other
                // orientation is skipped.
                if (trimPathContent.orientation == 1) {
                    this.trimPaths.segments.add(trimPathContent);
                    trimPathContent.addListener(this);
                }
            } else if (t instanceof DrawableObserver) {
                // When several observers precede this shape, the last one in the list supplies the
                // fallback radius.
                this.cornerRadiusAnimation = ((DrawableObserver) t).state;
            }
        }
    }

    @Override
    public final String getName() {
        return this.name;
    }

    @Override
    public final void resolveKeyPath(KeyPath keyPath, int i, ArrayList arrayList, KeyPath keyPath2) {
        InterpolationUtils.resolveKeyPath(keyPath, i, arrayList, keyPath2, this);
    }

    @Override
    public final void run() {
        this.pathValid = false;
        this.drawable.invalidateSelf();
    }

    @Override
    public final Path getPath() {
        float floatValue;
        if (this.pathValid) {
            return this.path;
        }
        this.path.reset();
        // A hidden shape caches an empty path, so later calls skip the rebuild until run clears
        // the flag.
        if (this.hidden) {
            this.pathValid = true;
            return this.path;
        }
        PointF sizeData = (PointF) this.sizeAnimation.getValue();
        // Half extents: a size of 100 x 40 gives f = 50 and f2 = 20, and the corners lie at centre
        // ± those values.
        float f = sizeData.x / 2.0f;
        float f2 = sizeData.y / 2.0f;
        ListPagingSource pagingSource = this.cornerRadius;
        if (pagingSource == null) {
            floatValue = 0.0f;
        } else {
            floatValue = pagingSource.getFloatValue();
        }
        // The fallback radius is capped at the smaller half extent here as well.
        if (floatValue == 0.0f) {
            BaseKeyframeAnimation animation = this.cornerRadiusAnimation;
            if (animation != null) {
                floatValue = Math.min(((Float) animation.getValue()).floatValue(), Math.min(f, f2));
            }
        }
        float min = Math.min(f, f2);
        // Caps the radius so opposite arcs meet but never overlap: radius 30 on a 100 x 40
        // rectangle becomes 20, making the short sides fully round.
        if (floatValue > min) {
            floatValue = min;
        }
        PointF pointPosition = (PointF) this.positionAnimation.getValue();
        // Starts on the right edge just below the top-right corner and goes down the right side,
        // then traces bottom, left and top, with a quarter arc at each corner.
        this.path.moveTo(pointPosition.x + f, (pointPosition.y - f2) + floatValue);
        this.path.lineTo(pointPosition.x + f, (pointPosition.y + f2) - floatValue);
        if (floatValue > 0.0f) {
            float pX = pointPosition.x + f;
            float pY = pointPosition.y + f2;
            // Each arc is drawn in a 2r square tucked into its corner, with start angles 0, 90,
            // 180 and 270 degrees and a 90-degree sweep.
            this.rect.set(pX - (2.0f * floatValue), pY - (2.0f * floatValue), pX, pY);
            this.path.arcTo(this.rect, 0.0f, 90.0f, false);
        }
        this.path.lineTo((pointPosition.x - f) + floatValue, pointPosition.y + f2);
        if (floatValue > 0.0f) {
            float pX2 = pointPosition.x - f;
            float pY2 = pointPosition.y + f2;
            this.rect.set(pX2, pY2 - (2.0f * floatValue), (2.0f * floatValue) + pX2, pY2);
            this.path.arcTo(this.rect, 90.0f, 90.0f, false);
        }
        this.path.lineTo(pointPosition.x - f, (pointPosition.y - f2) + floatValue);
        if (floatValue > 0.0f) {
            float pX3 = pointPosition.x - f;
            float pY3 = pointPosition.y - f2;
            this.rect.set(pX3, pY3, (2.0f * floatValue) + pX3, (2.0f * floatValue) + pY3);
            this.path.arcTo(this.rect, 180.0f, 90.0f, false);
        }
        this.path.lineTo((pointPosition.x + f) - floatValue, pointPosition.y - f2);
        if (floatValue > 0.0f) {
            float pX4 = pointPosition.x + f;
            float pY4 = pointPosition.y - f2;
            this.rect.set(pX4 - (2.0f * floatValue), pY4, pX4, (2.0f * floatValue) + pY4);
            this.path.arcTo(this.rect, 270.0f, 90.0f, false);
        }
        this.path.close();
        // Trim paths are applied before the result is cached, so the cache holds the trimmed
        // shape.
        this.trimPaths.transformPath(this.path);
        this.pathValid = true;
        return this.path;
    }
}
