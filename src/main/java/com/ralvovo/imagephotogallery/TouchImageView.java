package com.ralvovo.imagephotogallery;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Zoomable image view base. The drawable is fitted into the view by a base matrix; user zoom and
 * pan live in suppMatrix on top of it. Scale 1 means fitted to the screen.
 */
public class TouchImageView extends AppCompatImageView {
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final Matrix baseMatrix = new Matrix();
    public final Matrix suppMatrix = new Matrix();
    /** Easing holders read by the zoom and scroll animators. */
    public final Object eventHandler = new Object();
    public final Object transform = new Object();
    public ScaleMode displayType = ScaleMode.FIT_TO_SCREEN;
    public boolean userInteracted;
    public float maxScale = 4.0f;

    public TouchImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.MATRIX);
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        // The parent constructor may set a drawable before the fields exist.
        if (suppMatrix == null) {
            return;
        }
        setDrawable(drawable);
    }

    /**
     * Resets zoom and pan for a new drawable and fits it into the view.
     */
    public void setDrawable(Drawable drawable) {
        if (getDrawable() != drawable) {
            super.setImageDrawable(drawable);
        }
        suppMatrix.reset();
        userInteracted = false;
        updateBaseMatrix();
        onDrawableChanged(drawable);
    }

    public void onDrawableChanged(Drawable drawable) {
    }

    public void setDisplayType(ScaleMode mode) {
        if (mode != displayType) {
            displayType = mode;
            suppMatrix.reset();
            updateBaseMatrix();
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (changed) {
            updateBaseMatrix();
        }
    }

    public final void updateBaseMatrix() {
        Drawable drawable = getDrawable();
        baseMatrix.reset();
        int width = getWidth();
        int height = getHeight();
        if (drawable == null || width == 0 || height == 0) {
            setImageMatrix(getImageViewMatrix());
            return;
        }
        float dw = drawable.getIntrinsicWidth();
        float dh = drawable.getIntrinsicHeight();
        if (dw > 0 && dh > 0) {
            float scale = Math.min(width / dw, height / dh);
            // FIT_IF_BIGGER never enlarges a small image; NONE keeps its size.
            if (displayType == ScaleMode.FIT_IF_BIGGER) {
                scale = Math.min(1.0f, scale);
            } else if (displayType == ScaleMode.NONE) {
                scale = 1.0f;
            }
            baseMatrix.postScale(scale, scale);
            baseMatrix.postTranslate((width - dw * scale) / 2.0f, (height - dh * scale) / 2.0f);
            maxScale = Math.max(4.0f, Math.max(dw / width, dh / height) * 4.0f);
        }
        setImageMatrix(getImageViewMatrix());
    }

    public Matrix getImageViewMatrix() {
        Matrix matrix = new Matrix(baseMatrix);
        matrix.postConcat(suppMatrix);
        return matrix;
    }

    /**
     * The drawable's rect on screen with the given user matrix, or null without a drawable.
     */
    public RectF getBitmapRect(Matrix supp) {
        Drawable drawable = getDrawable();
        if (drawable == null) {
            return null;
        }
        Matrix matrix = new Matrix(baseMatrix);
        matrix.postConcat(supp);
        RectF rect = new RectF(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        matrix.mapRect(rect);
        return rect;
    }

    public RectF getBitmapRect() {
        return getBitmapRect(suppMatrix);
    }

    /**
     * The translation (left, top) that brings the image back into place: centred when smaller
     * than the view, edge to edge otherwise.
     */
    public RectF getDisplayRect(Matrix supp) {
        RectF rect = getBitmapRect(supp);
        if (rect == null) {
            return new RectF(0, 0, 0, 0);
        }
        float dx = 0, dy = 0;
        int width = getWidth();
        int height = getHeight();
        if (rect.height() < height) {
            dy = (height - rect.height()) / 2.0f - rect.top;
        } else if (rect.top > 0) {
            dy = -rect.top;
        } else if (rect.bottom < height) {
            dy = height - rect.bottom;
        }
        if (rect.width() < width) {
            dx = (width - rect.width()) / 2.0f - rect.left;
        } else if (rect.left > 0) {
            dx = -rect.left;
        } else if (rect.right < width) {
            dx = width - rect.right;
        }
        return new RectF(dx, dy, 0, 0);
    }

    public float getScale() {
        float[] values = new float[9];
        suppMatrix.getValues(values);
        return values[Matrix.MSCALE_X];
    }

    public float getMinScale() {
        return 1.0f;
    }

    public float getMaxScale() {
        return maxScale;
    }

    public PointF getCenter() {
        return new PointF(getWidth() / 2.0f, getHeight() / 2.0f);
    }

    /**
     * Sets the user scale to the given value around (centerX, centerY), capped at the maximum.
     */
    public void applyScale(float scale, float centerX, float centerY) {
        scale = Math.min(scale, getMaxScale());
        float current = getScale();
        if (current == 0) {
            return;
        }
        float delta = scale / current;
        suppMatrix.postScale(delta, delta, centerX, centerY);
        setImageMatrix(getImageViewMatrix());
    }

    /**
     * Animates the scale to the target over durationMs milliseconds.
     */
    public void zoomTo(float scale, float centerX, float centerY, float durationMs) {
        scale = Math.min(scale, getMaxScale());
        float oldScale = getScale();
        handler.post(new TouchImageZoomAnimator(this, durationMs, System.currentTimeMillis(), scale - oldScale, oldScale, centerX, centerY));
    }

    /**
     * Called when a zoom animation ends: the image is brought back into place.
     */
    public void finishAnimation() {
        RectF correction = getDisplayRect(suppMatrix);
        if (correction.left != 0 || correction.top != 0) {
            translateBy(correction.left, correction.top);
        }
        invalidate();
    }

    public void translateBy(double dx, double dy) {
        suppMatrix.postTranslate((float) dx, (float) dy);
        setImageMatrix(getImageViewMatrix());
    }

    /**
     * Pans by the distance, keeping the image inside the view.
     */
    public void panBy(float dx, float dy) {
        translateBy(dx, dy);
        RectF correction = getDisplayRect(suppMatrix);
        if (correction.left != 0 || correction.top != 0) {
            translateBy(correction.left, correction.top);
        }
    }
}
