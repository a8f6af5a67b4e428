/*
 * Animates an ImageView and a CropOverlayView together, from stored start values to stored end
 * values, over 300 ms. On each frame, applyTransformation builds a crop window rectangle, eight
 * bound values and nine image matrix values with GalleryHelpersKt.scaleAndOffset, pushes them into
 * the overlay and the image, and redraws both. The start and end fields are public and begin at
 * zero, so callers fill them before the animation runs. The class listens to itself and clears the
 * animation from the image when it ends.
 */
package com.ralvovo.imagephotogallery;

import kotlin.jvm.internal.Intrinsics;

import android.graphics.RectF;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.ImageView;

import com.canhub.cropper.CropOverlayView;

public final class CropAnimation extends Animation implements Animation.AnimationListener {
    public final ImageView imageView;
    public final CropOverlayView cropOverlayView;
    /**
     * Eight values handed to CropOverlayView.setBounds on each frame, paired index by index with
     * endPoints.
     */
    public final float[] startPoints = new float[8];
    public final float[] endPoints = new float[8];
    public final RectF startRect = new RectF();
    public final RectF endRect = new RectF();
    /**
     * Nine values in the order Matrix.setValues expects, paired index by index with endMatrix.
     */
    public final float[] startMatrix = new float[9];
    public final float[] endMatrix = new float[9];

    public CropAnimation(ImageView imageView, CropOverlayView cropOverlayView) {
        Intrinsics.checkNotNullParameter(imageView, "imageView");
        Intrinsics.checkNotNullParameter(cropOverlayView, "cropOverlayView");
        this.imageView = imageView;
        this.cropOverlayView = cropOverlayView;
        setDuration(300L);
        // Keeps the last frame applied after the animation ends instead of snapping back.
        setFillAfter(true);
        setInterpolator(new AccelerateDecelerateInterpolator());
        // Listening to itself is what lets onAnimationEnd clear the animation from the image.
        setAnimationListener(this);
    }

    @Override // android.view.animation.Animation
    public final void applyTransformation(float interpolatedTime, Transformation t) {
        Intrinsics.checkNotNullParameter(t, "");
        RectF rectF = new RectF();
        RectF rectF2 = this.startRect;
        float f = rectF2.left;
        RectF rectF3 = this.endRect;
        // Each edge is passed as end value, start value, interpolated time and start value again;
        // the points and the matrix below use the same argument order.
        rectF.left = GalleryHelpersKt.scaleAndOffset(rectF3.left, f, interpolatedTime, f);
        float f2 = rectF2.top;
        rectF.top = GalleryHelpersKt.scaleAndOffset(rectF3.top, f2, interpolatedTime, f2);
        float f3 = rectF2.right;
        rectF.right = GalleryHelpersKt.scaleAndOffset(rectF3.right, f3, interpolatedTime, f3);
        float f4 = rectF2.bottom;
        rectF.bottom = GalleryHelpersKt.scaleAndOffset(rectF3.bottom, f4, interpolatedTime, f4);
        float[] fArr = new float[8];
        for (int i = 0; i < 8; i++) {
            float f5 = this.startPoints[i];
            fArr[i] = GalleryHelpersKt.scaleAndOffset(this.endPoints[i], f5, interpolatedTime, f5);
        }
        CropOverlayView cropOverlayView = this.cropOverlayView;
        cropOverlayView.setCropWindowRect(rectF);
        // The overlay gets the rectangle first, then the bounds sized to the image view's current
        // width and height, and only then is redrawn.
        cropOverlayView.setBounds(fArr, this.imageView.getWidth(), this.imageView.getHeight());
        cropOverlayView.invalidate();
        float[] fArr2 = new float[9];
        for (int i2 = 0; i2 < 9; i2++) {
            float f6 = this.startMatrix[i2];
            fArr2[i2] = GalleryHelpersKt.scaleAndOffset(this.endMatrix[i2], f6, interpolatedTime, f6);
        }
        this.imageView.getImageMatrix().setValues(fArr2);
        this.imageView.invalidate();
    }

    @Override // android.view.animation.Animation.AnimationListener
    public final void onAnimationStart(Animation animation) {
        Intrinsics.checkNotNullParameter(animation, "animation");
    }

    @Override // android.view.animation.Animation.AnimationListener
    public final void onAnimationRepeat(Animation animation) {
        Intrinsics.checkNotNullParameter(animation, "animation");
    }

    @Override // android.view.animation.Animation.AnimationListener
    public final void onAnimationEnd(Animation animation) {
        Intrinsics.checkNotNullParameter(animation, "animation");
        this.imageView.clearAnimation();
    }
}
