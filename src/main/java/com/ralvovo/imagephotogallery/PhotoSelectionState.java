/*
 * Mutable per-photo drawing and selection state: a bitmap with its rectangles, matrix, paint,
 * radius and scale, plus two icon bitmaps held in static fields and shared by every instance.
 */
package com.ralvovo.imagephotogallery;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;

public final class PhotoSelectionState {
    public static Bitmap primaryIcon;
    public static Bitmap secondaryIcon;
    public boolean selected;
    public Bitmap bitmap;
    public RectF bounds;
    public Rect clipRect;
    public RectF drawRect;
    public RectF frame;
    public RectF outerFrame;
    public Matrix matrix;
    public float radius;
    public Paint paint;
    public float scale;
    public RectF innerBounds;
    public RectF touchArea;

    public final void expandFrame() {
        // Grows frame by 25 units on each side, so left 100 and right 300 become 75 and 325. Frame
        // must be non-null, and repeated calls keep growing it.
        this.frame.left -= 25.0f;
        this.frame.right += 25.0f;
        this.frame.top -= 25.0f;
        this.frame.bottom += 25.0f;
    }
}
