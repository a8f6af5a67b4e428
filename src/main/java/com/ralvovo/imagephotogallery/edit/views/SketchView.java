/*
 * A freehand drawing view that records strokes into an offscreen ARGB bitmap and shows that bitmap
 * on each draw. Touch down stores the start point. Each move draws a segment from the last point
 * to the new one on paintCanvas, with either the color paint or the eraser paint, then asks for a
 * redraw. onMeasure creates the bitmap and canvas, and detaching recycles and drops them, so
 * strokes need a measured, attached view.
 */
package com.ralvovo.imagephotogallery.edit.views;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class SketchView extends View {
    public final Paint paint;
    public final Paint eraserPaint;
    public float lastX, lastY;
    public int color;
    public boolean eraser;
    public Bitmap paintBitmap;
    public Canvas paintCanvas = null;

    public SketchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setColor(Color.RED);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStrokeCap(Paint.Cap.ROUND);

        eraserPaint = new Paint();
        eraserPaint.setAlpha(0);
        // DST_IN keeps the existing pixels scaled by the paint's alpha, and that alpha is 0, so
        // the pixels under the stroke are cleared to transparent.
        eraserPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
        eraserPaint.setAntiAlias(true);
        eraserPaint.setDither(true);
        eraserPaint.setStyle(Paint.Style.STROKE);
        eraserPaint.setStrokeJoin(Paint.Join.ROUND);
        eraserPaint.setStrokeCap(Paint.Cap.ROUND);
        eraserPaint.setStrokeWidth(40);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (paintBitmap != null) {
            // Drawn at the origin without scaling, so a bitmap made at an earlier size keeps its
            // own pixel coordinates.
            canvas.drawBitmap(paintBitmap, 0, 0, null);
        }
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The bitmap is created at the first measured size, and again after a detach; later size changes keep it.
        // Bitmap.createBitmap throws if either dimension is 0.
        if ( paintBitmap == null) {
            paintBitmap = Bitmap.createBitmap(getMeasuredWidth(), getMeasuredHeight(), Bitmap.Config.ARGB_8888);
            paintCanvas = new Canvas(paintBitmap);
        }
    }

    /**
     * Returns null before the first measure and after a detach.
     */
    public Bitmap getPaintBit(){
        return this.paintBitmap;
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (paintBitmap != null && !paintBitmap.isRecycled()) {
            paintBitmap.recycle();
        }
        paintBitmap = null;
        paintCanvas = null;
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        boolean ret = super.onTouchEvent(event);
        float newX = event.getX(), newY = event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastX = newX;
                lastY = newY;
                // Returning true on down keeps the following move events coming to this view.
                return true;
            case MotionEvent.ACTION_MOVE:
                // Each segment starts at the previous point, so a stroke is a chain of short
                // lines; round caps and joins hide the seams between them.
                paintCanvas.drawLine (lastX, lastY, newX, newY, eraser ? eraserPaint : paint);
                lastX = newX;
                lastY = newY;
                postInvalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Up and cancel end the stroke without drawing; the next down sets a new start
                // point.
                return false;
        }
        return ret;
    }

    public void setColor(int color) {
        this.color = color;
        paint.setColor(color);
    }

    public void setEraser(boolean val) {
        this.eraser = val;
        // Only the eraser flag decides which paint onTouchEvent uses. setEraser(false) restores
        // the last setColor value, and setColor while erasing changes the color paint at once.
        paint.setColor( (this.eraser ? Color.TRANSPARENT : this.color) );
    }

   public void setStrokeAlpha(float strokeAlpha) {
        // The float is cut to an int alpha, which Paint uses in the range 0 to 255. A later
        // setColor or setEraser replaces it, since the color carries its own alpha.
        paint.setAlpha((int)strokeAlpha);
    }

    public void setWidth(float width) {
        paint.setStrokeWidth(width);
    }

    public void setEraserStrokeWidth(float width) {
        eraserPaint.setStrokeWidth(width);
    }
}
