package com.ralvovo.imagephotogallery;

import android.graphics.drawable.Drawable;

/**
 * A failed image request: the drawable to show instead (may be null), the request and the cause.
 */
public final class ErrorResult {
    public final Drawable drawable;
    public final ImageRequest request;
    public final Throwable throwable;

    public ErrorResult(Drawable drawable, ImageRequest request, Throwable throwable) {
        this.drawable = drawable;
        this.request = request;
        this.throwable = throwable;
    }
}
