/*
 * Draws a bitmap into dstRect, rotated by rotateAngle and optionally flipped, with a white border
 * around the rotated box, shrunk so that box fits the view. draw derives scale from the rotated
 * bounds of dstRect and stores it for getScale. getTransformedBounds rotates the separate bounds
 * rectangle the same way without drawing anything.
 */
package com.ralvovo.imagephotogallery.edit.views;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class RotatableImageView extends View {
    public boolean flipVertical, flipHorizontal;
    public int rotateAngle;

    public final Matrix matrix = new Matrix();
    public float scale;
    public Bitmap bitmap;
    public final Paint borderPaint;
    public final RectF mappedRect = new RectF();

    public final Rect srcRect = new Rect();
    public final RectF dstRect = new RectF();
    public final RectF bounds;

    public final Rect viewRect = new Rect();

    public RotatableImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        borderPaint = new Paint();
        borderPaint.setColor(Color.WHITE);
        borderPaint.setStrokeWidth(3.0f);
        borderPaint.setStyle(Paint.Style.STROKE);
        bounds = new RectF();
    }

    @Override
    public final void draw(Canvas canvas) {
        super.draw(canvas);
        if ((bitmap != null) && (dstRect != null)) {
            viewRect.set(0, 0, getWidth(), getHeight());
            mappedRect.set(dstRect);
            matrix.reset();
            matrix.postRotate(rotateAngle, dstRect.centerX(), dstRect.centerY());
            // Mapping the rotated dstRect gives the axis-aligned box the turned image covers.
            // Example: a 400x300 rect turned 90 degrees maps to 300x400.
            matrix.mapRect(mappedRect);
            scale = 1.0f;
            // Width is checked first, then height at that scale. Example: view 1000x500, box
            // 300x800: the width fits, 800 > 500, so scale becomes 500/800 = 0.625.
            if (mappedRect.width() > getWidth()) scale = getWidth() / mappedRect.width();
            if (mappedRect.height() * scale > getHeight()) scale = getHeight() / mappedRect.height();
            float cx = dstRect.centerX(), cy = dstRect.centerY();
            canvas.save();
            canvas.scale(scale, scale, cx, cy);
            // The border is drawn before the flip and rotate, so it stays the axis-aligned box.
            canvas.drawRect(mappedRect, borderPaint);
            canvas.scale(flipHorizontal ? -1.0f : 1.0f, flipVertical ? -1.0f : 1.0f, cx, cy);
            canvas.rotate(rotateAngle, cx, cy);
            // srcRect picks the part of the bitmap that is drawn. Both rects start empty, so
            // nothing appears until they are set.
            canvas.drawBitmap(bitmap, srcRect, dstRect, null);
            canvas.restore();
        }
    }

    public synchronized int getRotateAngle() {
        return this.rotateAngle;
    }

    public RectF getTransformedBounds() {
        RectF newBounds = new RectF(bounds);
        Matrix m = new Matrix();
        // Same rotation as in draw, about the center of bounds; flips and scale are not applied.
        m.postRotate(rotateAngle, bounds.centerX(), bounds.centerY());
        m.mapRect(newBounds);
        return newBounds;
    }

    public synchronized float getScale() {
        return this.scale;
    }

}
