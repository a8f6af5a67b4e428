/*
 * Animator listener that drives one entry of a ZoomageView's image matrix from the animated float,
 * leaving the other eight entries as they currently are.
 */
package com.ralvovo.imagephotogallery;

import android.animation.ValueAnimator;
import android.graphics.Matrix;
import android.widget.ImageView;

import com.ralvovo.imagephotogallery.All_Model_Photo_Gallery.ZoomageView;

public final class ZoomMatrixListener implements ValueAnimator.AnimatorUpdateListener {
    public final Matrix matrix;
    public final int index;
    public final float[] values;
    public final ZoomageView view;

    public ZoomMatrixListener(ZoomageView zoomageView, int i) {
        this.view = zoomageView;
        this.index = i;
        this.values = new float[9];
        this.matrix = new Matrix();
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        ImageView imageView = this.view;
        // Copies the view's current matrix on each frame, so entries changed elsewhere are kept
        // and only the index entry is replaced.
        matrix.set(imageView.getImageMatrix());
        matrix.getValues(this.values);
        this.values[this.index] = ((Float) valueAnimator.getAnimatedValue()).floatValue();
        matrix.setValues(this.values);
        // The reused Matrix is a copy, so the change shows only after it is set back on the view.
        imageView.setImageMatrix(matrix);
    }
}
