/*
 * process reads the display metrics from the context's resources on each call and returns at once,
 * one PixelDimension serving as both sides; a 1080 by 2400 display gives 2400 by 2400. Equality
 * and hash follow the held context, so factories over one context are equal.
 */
package com.ralvovo.imagephotogallery;

import android.content.Context;
import android.util.DisplayMetrics;

/**
 * Size used when a request names no size: a square as large as the display's longer side.
 */
public final class ContextDecoderFactory implements SuspendAction {
    public final Context context;

    public ContextDecoderFactory(Context context) {
        this.context = context;
    }

    @Override
    public Object process(Continuation2 continuation2) {
        DisplayMetrics metrics = this.context.getResources().getDisplayMetrics();
        PixelDimension side = new PixelDimension(Math.max(metrics.widthPixels, metrics.heightPixels));
        return new Size2(side, side);
    }

    @Override
    public boolean equals(Object obj) {
        return this == obj || (obj instanceof ContextDecoderFactory && this.context.equals(((ContextDecoderFactory) obj).context));
    }

    @Override
    public int hashCode() {
        return this.context.hashCode();
    }
}
