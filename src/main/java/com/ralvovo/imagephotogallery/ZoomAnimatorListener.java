/*
 * An animation update listener that moves a ZoomageView's image matrix away from a start matrix.
 * On each frame it adds the translation and scale deltas, scaled by the animated value.
 */
package com.ralvovo.imagephotogallery;

import android.animation.ValueAnimator;
import android.graphics.Matrix;

import com.ralvovo.imagephotogallery.All_Model_Photo_Gallery.ZoomageView;

public final class ZoomAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    public final float[] values;
    public final Matrix currentMatrix;
    public final Matrix startMatrix;
    public final float deltaTransX;
    public final float deltaTransY;
    public final float deltaScaleX;
    public final float deltaScaleY;
    public final ZoomageView view;

    public ZoomAnimatorListener(ZoomageView zoomageView, Matrix matrix, float f, float f2, float f3, float f4) {
        this.view = zoomageView;
        this.startMatrix = matrix;
        this.deltaTransX = f;
        this.deltaTransY = f2;
        this.deltaScaleX = f3;
        this.deltaScaleY = f4;
        // The working matrix and the values array are allocated once and reused on every frame.
        this.currentMatrix = new Matrix(zoomageView.getImageMatrix());
        this.values = new float[9];
    }

    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        float floatValue = ((Float) valueAnimator.getAnimatedValue()).floatValue();
        // Each frame starts again from startMatrix, so deltas do not build up across frames; an
        // animated value of 0.5 with deltaTransX 40 gives start x translation plus 20.
        this.currentMatrix.set(this.startMatrix);
        this.currentMatrix.getValues(this.values);
        float[] fArr = this.values;
        // In the matrix values, indices 2 and 5 are the x and y translation, and indices 0 and 4
        // are the x and y scale.
        fArr[2] = fArr[2] + (this.deltaTransX * floatValue);
        fArr[5] = fArr[5] + (this.deltaTransY * floatValue);
        fArr[0] = fArr[0] + (this.deltaScaleX * floatValue);
        fArr[4] = fArr[4] + (floatValue * this.deltaScaleY);
        this.currentMatrix.setValues(fArr);
        this.view.setImageMatrix(this.currentMatrix);
    }
}
