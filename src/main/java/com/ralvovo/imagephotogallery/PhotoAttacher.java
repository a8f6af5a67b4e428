package com.ralvovo.imagephotogallery;

import android.graphics.Matrix;
import android.view.View;
import android.widget.ImageView;

/**
 * What a zoomable photo keeps about the image view it is attached to: the view and the long-click
 * listener to report long presses to.
 */
public class PhotoAttacher {
    public ImageView imageView;
    public View.OnLongClickListener longClickListener;
    public float maxScale = 3.0f;
    // Zoom and pan applied on top of the image's base fit.
    public final Matrix displayMatrix = new Matrix();
    private final float[] matrixValues = new float[9];

    /** The scale of displayMatrix (its x axis length). */
    public float getCurrentScale() {
        displayMatrix.getValues(matrixValues);
        return (float) Math.sqrt(matrixValues[Matrix.MSCALE_X] * matrixValues[Matrix.MSCALE_X]
                + matrixValues[Matrix.MSKEW_Y] * matrixValues[Matrix.MSKEW_Y]);
    }

    /** Shows displayMatrix on the image view. */
    public void updateDisplay() {
        if (imageView != null) {
            imageView.setImageMatrix(displayMatrix);
        }
    }
}
