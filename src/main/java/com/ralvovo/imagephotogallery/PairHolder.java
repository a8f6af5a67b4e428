/*
 * Pairs a FontSpec with a Rect in final fields, storing both as given.
 */
package com.ralvovo.imagephotogallery;

import android.graphics.Rect;

public final class PairHolder {
    public final FontSpec fontSpec;
    public final Rect handle;

    public PairHolder(FontSpec fontSpec, Rect handle) {
        this.fontSpec = fontSpec;
        this.handle = handle;
    }
}
