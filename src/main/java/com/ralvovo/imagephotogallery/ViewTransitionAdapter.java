/*
 * ViewCompatImpl that calls View's own methods for transition alpha, frame bounds and local/global
 * matrix transforms, which are public from API 29. Layer type goes through WindowInsetsHelper.
 */
package com.ralvovo.imagephotogallery;

import android.graphics.Matrix;
import android.view.View;

public final class ViewTransitionAdapter extends ViewCompatImpl {
    /**
     * Reads and writes transitionAlpha, not View.getAlpha, so changes stay separate from the
     * view's regular alpha.
     */
    @Override
    public final float getAlpha(View view) {
        return view.getTransitionAlpha();
    }

    @Override
    public final void setAlpha(View view, float f) {
        view.setTransitionAlpha(f);
    }

    @Override
    public final void setLayerType(int i, View view) {
        WindowInsetsHelper.setLayerType(i, view);
    }

    @Override
    public final void setLeftTopRightBottom(View view, int i, int i2, int i3, int i4) {
        view.setLeftTopRightBottom(i, i2, i3, i4);
    }

    @Override
    public final void transformToLocal(View view, Matrix matrix) {
        view.transformMatrixToLocal(matrix);
    }

    @Override
    public final void transformToGlobal(View view, Matrix matrix) {
        view.transformMatrixToGlobal(matrix);
    }
}
