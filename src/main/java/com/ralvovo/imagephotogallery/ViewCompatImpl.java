/*
 * Calls View layout and transform methods that a device may lack. Each call has a static flag that
 * starts true and is cleared the first time the call throws NoSuchMethodError. From then on the
 * call is skipped silently for the rest of the process, across all instances. On API 28,
 * setLayerType goes to the superclass instead and never touches its flag.
 */
package com.ralvovo.imagephotogallery;

import android.graphics.Matrix;
import android.os.Build;
import android.view.View;

public class ViewCompatImpl extends TransitionViewUtils {
    public static boolean canSetLayerType = true;
    public static boolean canTransformToGlobal = true;
    public static boolean canTransformToLocal = true;
    public static boolean canSetLeftTopRightBottom = true;

    @Override
    public void setLayerType(int layerType, View view) {
        // API 28 takes the superclass path, so canSetLayerType is neither checked nor cleared
        // there.
        if (Build.VERSION.SDK_INT == 28) {
            super.setLayerType(layerType, view);
        } else if (canSetLayerType) {
            try {
                WindowInsetsHelper.setLayerType(layerType, view);
            } catch (NoSuchMethodError unused) {
                // Once cleared, the flag stays false, and later setLayerType calls off API 28 do
                // nothing.
                canSetLayerType = false;
            }
        }
    }

    public void setLeftTopRightBottom(View view, int left, int top, int right, int bottom) {
        if (canSetLeftTopRightBottom) {
            try {
                // A missing method disables every later call to this path, not just this one.
                view.setLeftTopRightBottom(left, top, right, bottom);
            } catch (NoSuchMethodError unused) {
                canSetLeftTopRightBottom = false;
            }
        }
    }

    public void transformToLocal(View view, Matrix matrix) {
        if (canTransformToLocal) {
            try {
                view.transformMatrixToLocal(matrix);
            } catch (NoSuchMethodError unused) {
                canTransformToLocal = false;
            }
        }
    }

    public void transformToGlobal(View view, Matrix matrix) {
        if (canTransformToGlobal) {
            try {
                view.transformMatrixToGlobal(matrix);
            } catch (NoSuchMethodError unused) {
                canTransformToGlobal = false;
            }
        }
    }
}
