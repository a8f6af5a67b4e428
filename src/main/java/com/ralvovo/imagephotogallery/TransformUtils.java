/*
 * Helpers for blending two TransformState values and for mapping a Rect through a matrix.
 * interpolateTransform starts from a copy of the source state, then applies zoom, rotation and
 * translation in that order through the output state's methods and matrix. transformRect reuses
 * the shared tempRect, so calls must not overlap across threads.
 */
package com.ralvovo.imagephotogallery;

import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;

public abstract class TransformUtils {
    public static final Matrix matrix = new Matrix();
    public static final Matrix tempMatrix = new Matrix();
    public static final RectF tempRect = new RectF();

    /**
     * Called throughout interpolateTransform as lerp(start, end, fraction).
     */
    public static float lerp(float f, float f2, float f3) {
        return GalleryHelpersKt.scaleAndOffset(f2, f, f3, f);
    }

    public static void interpolateTransform(TransformState outputState, TransformState from, float fromCenterX, float fromCenterY, TransformState to, float toCenterX, float toCenterY, float fraction) {
        outputState.copyFrom(from);

        // Zoom changes only when the two levels differ beyond isApproxEqual's tolerance, and it
        // scales about the source centre.
        if (!TransformState.isApproxEqual(from.zoom, to.zoom)) {
            outputState.zoomTo(lerp(from.zoom, to.zoom, fraction), fromCenterX, fromCenterY);
        }

        float rotation = from.rotation;
        float targetRot = to.rotation;

        float angleDelta;
        // Angles less than 180 degrees apart are blended directly. NaN marks that there is no
        // rotation change, so the rotate step below is skipped.
        if (Math.abs(rotation - targetRot) <= 180.0f) {
            if (!TransformState.isApproxEqual(rotation, targetRot)) {
                angleDelta = lerp(rotation, targetRot, fraction);
            } else {
                angleDelta = Float.NaN;
            }
        } else {
            // Interpolate across the 0/360 boundary
            float nRot = rotation < 0.0f ? rotation + 360.0f : rotation;
            float nTarget = targetRot < 0.0f ? targetRot + 360.0f : targetRot;
            // For example, going from -170 to 170 differs by 340, so -170 becomes 190. The blend
            // then runs from 190 to 170, a 20-degree turn instead of 340.
            if (!TransformState.isApproxEqual(nRot, nTarget)) {
                angleDelta = lerp(nRot, nTarget, fraction);
            } else {
                angleDelta = Float.NaN;
            }
        }

        if (!Float.isNaN(angleDelta)) {
            // Rotating by the blended angle minus the output's current rotation leaves the matrix
            // at that absolute angle rather than adding to it.
            float rotationDiff = -outputState.rotation;

            TransformState.checkValid(angleDelta);
            TransformState.checkValid(fromCenterX);
            TransformState.checkValid(fromCenterY);
            outputState.matrix.postRotate(rotationDiff + angleDelta, fromCenterX, fromCenterY);
            outputState.updateState(false, true);
        }

        // Translation moves the source centre toward the target centre, blending from 0 to the
        // full centre offset.
        float transX = lerp(0.0f, toCenterX - fromCenterX, fraction);
        float transY = lerp(0.0f, toCenterY - fromCenterY, fraction);

        TransformState.checkValid(transX);
        TransformState.checkValid(transY);
        outputState.matrix.postTranslate(transX, transY);
        outputState.updateState(false, false);
    }

    public static void transformRect(Matrix matrix, Rect rect) {
        RectF rectF = tempRect;
        rectF.set(rect);

        matrix.mapRect(rectF);

        // Casting to int truncates toward zero, so fractional edges are dropped. For example, 10.7
        // becomes 10 and -0.5 becomes 0.
        rect.set((int) rectF.left, (int) rectF.top, (int) rectF.right, (int) rectF.bottom);
    }
}
