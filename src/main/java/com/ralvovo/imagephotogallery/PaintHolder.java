package com.ralvovo.imagephotogallery;

import android.graphics.Paint;

/**
 * One Paint shared by all users, so changing its settings affects each of them.
 */
public abstract class PaintHolder {
    // anti-aliasing and bitmap filtering
    public static final Paint PAINT = new Paint(3);
}
