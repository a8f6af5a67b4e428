/*
 * Animator listener that sets a ZoomageView's image matrix to a stored target matrix when an
 * animation ends; start, repeat and cancel do nothing.
 */
package com.ralvovo.imagephotogallery;

import android.animation.Animator;
import android.graphics.Matrix;

import com.ralvovo.imagephotogallery.All_Model_Photo_Gallery.ZoomageView;

public final class MatrixRestoreAnimatorListener implements Animator.AnimatorListener {
    public final ZoomageView zoomView;
    public final Matrix targetMatrix;

    public MatrixRestoreAnimatorListener(ZoomageView zoomageView, Matrix matrix) {
        this.zoomView = zoomageView;
        this.targetMatrix = matrix;
    }

    @Override
    public final void onAnimationCancel(Animator animator) {}

    /**
     * Android calls onAnimationEnd after onAnimationCancel as well, so a cancelled animation still
     * snaps the view to the target matrix.
     */
    @Override
    public final void onAnimationEnd(Animator animator) {
        ZoomageView zoomageView = this.zoomView;
        zoomageView.setImageMatrix(this.targetMatrix);
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {}

    @Override
    public final void onAnimationStart(Animator animator) {}
}
