/*
 * GestureController subclass bound to a GestureImageView that adds no behaviour; its static block
 * only creates a Matrix and a RectF and discards them.
 */
package com.ralvovo.imagephotogallery;

import android.graphics.Matrix;
import android.graphics.RectF;

import com.alexvasilkov.gestures.GestureController;
import com.alexvasilkov.gestures.views.GestureImageView;

public final class GestureImageHelper extends GestureController {

    public GestureImageHelper(GestureImageView imageView) {
        super(imageView);
    }




    static {
        new Matrix();
        new RectF();
    }
}
