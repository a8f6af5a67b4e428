/*
 * An abstract source with two operations: build a Drawable, and build an ImageRequest snapshot.
 */
package com.ralvovo.imagephotogallery;

import android.graphics.drawable.Drawable;

public abstract class DrawableSource {
    public abstract Drawable createDrawable();

    public abstract ImageRequest createSnapshot();
}
