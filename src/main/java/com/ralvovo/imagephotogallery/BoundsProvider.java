/*
 * Abstract source of a rectangle that subclasses supply through getBounds.
 */
package com.ralvovo.imagephotogallery;

import android.graphics.Rect;

public abstract class BoundsProvider {
    public abstract Rect getBounds();
}
