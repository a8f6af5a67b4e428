// Stand-in for PhotoView's PhotoViewAttacher: fits the drawable into the ImageView, then pinch
// zooms (1x to 3x) and drags it with a Matrix, keeping the image over the view; a tap clicks the view.
// It has no fling.
package com.github.chrisbanes.photoview;

import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.ViewParent;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Interpolator;
import android.widget.ImageView;

public class PhotoViewAttacher implements View.OnTouchListener {
    /** Receives a scale step: the factor to apply now and its focus point in view pixels. */
    public interface OnScaleListener {
        void onScale(float scaleFactor, float focusX, float focusY);
    }

    public float minScale = 1.0f;
    public float midScale = 1.75f;
    public float maxScale = 3.0f;
    public int zoomDuration = 200;
    public Interpolator interpolator = new AccelerateDecelerateInterpolator();
    public View.OnClickListener onClickListener;

    private static final int EDGE_NONE = 0;
    private static final int EDGE_LEFT = 1;
    private static final int EDGE_RIGHT = 2;
    private static final int EDGE_BOTH = 3;

    public final ImageView imageView;
    /** Fits the drawable into the view, centred. */
    private final Matrix baseMatrix = new Matrix();
    /** The user's zoom and pan on top of the base. */
    private final Matrix suppMatrix = new Matrix();
    private final Matrix drawMatrix = new Matrix();
    public final RectF displayRect = new RectF();
    private final float[] values = new float[9];
    private final ScaleGestureDetector scaleDetector;
    private final GestureDetector tapDetector;

    private boolean allowParentInterceptOnEdge = true;
    private int horizontalEdge = EDGE_BOTH;
    private float lastX;
    private float lastY;

    /** Scales the zoom by a factor around a focus point, kept within minScale and maxScale. */
    public final OnScaleListener scaleHandler = (scaleFactor, focusX, focusY) -> {
        float scale = getScale();
        float factor = Math.max(minScale / scale, Math.min(maxScale / scale, scaleFactor));
        suppMatrix.postScale(factor, factor, focusX, focusY);
        apply();
    };

    public PhotoViewAttacher(ImageView imageView) {
        this.imageView = imageView;
        imageView.setOnTouchListener(this);
        scaleDetector = new ScaleGestureDetector(imageView.getContext(),
                new ScaleGestureDetector.SimpleOnScaleGestureListener() {
                    @Override
                    public boolean onScale(ScaleGestureDetector detector) {
                        float factor = detector.getScaleFactor();
                        if (Float.isNaN(factor) || Float.isInfinite(factor)) {
                            return false;
                        }
                        scaleHandler.onScale(factor, detector.getFocusX(), detector.getFocusY());
                        return true;
                    }
                });
        tapDetector = new GestureDetector(imageView.getContext(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                return imageView.performClick();
            }
        });
    }

    public void setAllowParentInterceptOnEdge(boolean allow) {
        allowParentInterceptOnEdge = allow;
    }

    /** The user's zoom: 1 when the image just fits the view. */
    public float getScale() {
        suppMatrix.getValues(values);
        return values[Matrix.MSCALE_X];
    }

    /**
     * Zooms to the given scale around (focalX, focalY); when animate, over zoomDuration with the
     * interpolator, one step a frame.
     */
    public void setScale(float scale, float focalX, float focalY, boolean animate) {
        scale = Math.max(minScale, Math.min(maxScale, scale));
        if (!animate) {
            scaleHandler.onScale(scale / getScale(), focalX, focalY);
            return;
        }
        final float startScale = getScale();
        final float endScale = scale;
        final long startTime = System.currentTimeMillis();
        imageView.post(new Runnable() {
            @Override
            public void run() {
                float t = Math.min(1.0f, (System.currentTimeMillis() - startTime) * 1.0f / zoomDuration);
                float interpolation = interpolator.getInterpolation(t);
                float target = startScale + interpolation * (endScale - startScale);
                scaleHandler.onScale(target / getScale(), focalX, focalY);
                if (interpolation < 1.0f) {
                    imageView.postOnAnimation(this);
                }
            }
        });
    }

    /** The stand-in has no fling, so there is nothing to stop. */
    public void stopFling() {
    }

    /** A copy of the matrix the image is drawn with (base fit, then the user's zoom and pan). */
    public Matrix getDisplayMatrix() {
        Matrix matrix = new Matrix(baseMatrix);
        matrix.postConcat(suppMatrix);
        return matrix;
    }

    /** Fits the current drawable again and drops any zoom and pan. */
    public void update() {
        baseMatrix.reset();
        suppMatrix.reset();
        Drawable drawable = imageView.getDrawable();
        float viewWidth = viewWidth();
        float viewHeight = viewHeight();
        if (drawable != null && viewWidth > 0 && viewHeight > 0
                && drawable.getIntrinsicWidth() > 0 && drawable.getIntrinsicHeight() > 0) {
            baseMatrix.setRectToRect(new RectF(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight()),
                    new RectF(0, 0, viewWidth, viewHeight), Matrix.ScaleToFit.CENTER);
        }
        apply();
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        if (imageView.getDrawable() == null) {
            return false;
        }
        ViewParent parent = view.getParent();
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN && parent != null) {
            parent.requestDisallowInterceptTouchEvent(true);
        }
        scaleDetector.onTouchEvent(event);
        tapDetector.onTouchEvent(event);

        // The drag follows the centre of the fingers that stay down.
        int skip = action == MotionEvent.ACTION_POINTER_UP ? event.getActionIndex() : -1;
        float x = 0;
        float y = 0;
        int count = 0;
        for (int i = 0; i < event.getPointerCount(); i++) {
            if (i != skip) {
                x += event.getX(i);
                y += event.getY(i);
                count++;
            }
        }
        if (count > 0) {
            x /= count;
            y /= count;
        }
        if (action == MotionEvent.ACTION_MOVE) {
            float dx = x - lastX;
            float dy = y - lastY;
            suppMatrix.postTranslate(dx, dy);
            apply();
            if (allowParentInterceptOnEdge && !scaleDetector.isInProgress() && event.getPointerCount() == 1
                    && parent != null && (horizontalEdge == EDGE_BOTH
                    || (horizontalEdge == EDGE_LEFT && dx >= 1f) || (horizontalEdge == EDGE_RIGHT && dx <= -1f))) {
                parent.requestDisallowInterceptTouchEvent(false);
            }
        }
        lastX = x;
        lastY = y;
        return true;
    }

    /** Keeps the image over the view (centred where it is smaller) and shows the result. */
    private void apply() {
        Drawable drawable = imageView.getDrawable();
        if (drawable != null) {
            displayRect.set(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            drawMatrix.set(baseMatrix);
            drawMatrix.postConcat(suppMatrix);
            drawMatrix.mapRect(displayRect);
            float viewWidth = viewWidth();
            float viewHeight = viewHeight();
            float dx;
            float dy;
            if (displayRect.width() <= viewWidth) {
                dx = (viewWidth - displayRect.width()) / 2 - displayRect.left;
                horizontalEdge = EDGE_BOTH;
            } else if (displayRect.left >= 0) {
                dx = -displayRect.left;
                horizontalEdge = EDGE_LEFT;
            } else if (displayRect.right <= viewWidth) {
                dx = viewWidth - displayRect.right;
                horizontalEdge = EDGE_RIGHT;
            } else {
                dx = 0;
                horizontalEdge = EDGE_NONE;
            }
            if (displayRect.height() <= viewHeight) {
                dy = (viewHeight - displayRect.height()) / 2 - displayRect.top;
            } else if (displayRect.top > 0) {
                dy = -displayRect.top;
            } else if (displayRect.bottom < viewHeight) {
                dy = viewHeight - displayRect.bottom;
            } else {
                dy = 0;
            }
            suppMatrix.postTranslate(dx, dy);
        }
        drawMatrix.set(baseMatrix);
        drawMatrix.postConcat(suppMatrix);
        imageView.setImageMatrix(drawMatrix);
    }

    private float viewWidth() {
        return imageView.getWidth() - imageView.getPaddingLeft() - imageView.getPaddingRight();
    }

    private float viewHeight() {
        return imageView.getHeight() - imageView.getPaddingTop() - imageView.getPaddingBottom();
    }
}
