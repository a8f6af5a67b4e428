package com.ralvovo.imagephotogallery;

import android.graphics.Matrix;

/**
 * Position, zoom and rotation of a zoomable image, kept as a matrix and read back from it.
 */
public class TransformState {
    public static final float EPSILON = 0.001f;

    public final Matrix matrix = new Matrix();
    private final float[] matrixValues = new float[9];
    public float x;
    public float y;
    public float zoom = 1.0f;
    public float rotation;

    /** Copies all values of the other state. */
    public void copyFrom(TransformState other) {
        this.x = other.x;
        this.y = other.y;
        this.zoom = other.zoom;
        this.rotation = other.rotation;
        this.matrix.set(other.matrix);
    }

    /** Zooms to the given zoom level around the pivot point. */
    public void zoomTo(float zoom, float pivotX, float pivotY) {
        this.matrix.postScale(zoom / this.zoom, zoom / this.zoom, pivotX, pivotY);
        updateState(true, false);
    }

    /** Reads translation (and zoom and rotation when asked) back from the matrix. */
    public void updateState(boolean updateZoom, boolean updateRotation) {
        this.matrix.getValues(this.matrixValues);
        this.x = this.matrixValues[Matrix.MTRANS_X];
        this.y = this.matrixValues[Matrix.MTRANS_Y];
        if (updateZoom) {
            this.zoom = (float) Math.hypot(this.matrixValues[Matrix.MSKEW_X], this.matrixValues[Matrix.MSCALE_Y]);
        }
        if (updateRotation) {
            this.rotation = (float) Math.toDegrees(Math.atan2(this.matrixValues[Matrix.MSKEW_Y], this.matrixValues[Matrix.MSCALE_Y]));
        }
    }

    /** Whether the two values are equal within EPSILON. */
    public static boolean isApproxEqual(float v1, float v2) {
        return v1 >= v2 - EPSILON && v1 <= v2 + EPSILON;
    }

    /** Compares the two values, treating values within EPSILON as equal. */
    public static int compare(float v1, float v2) {
        if (v1 > v2 + EPSILON) {
            return 1;
        }
        return v1 < v2 - EPSILON ? -1 : 0;
    }

    /** Returns the value, or throws when it is NaN. */
    public static float checkValid(float value) {
        if (Float.isNaN(value)) {
            throw new IllegalArgumentException("Provided float is NaN");
        }
        return value;
    }
}
