/*
 * Implements Drawable.Callback with two behaviours fixed at construction by kind, with target
 * holding either a Drawable or a DrawableState. On the DrawableState path, invalidation adds one
 * to a counter and refreshes the stored intrinsic size. Scheduling and unscheduling both go
 * through the Handler that MainHandlerHolder holds lazily, so a post and its removal reach the
 * same Handler.
 */
package com.ralvovo.imagephotogallery;

import android.graphics.drawable.Drawable;
import android.os.Handler;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;

/**
 * Kind 0 forwards every callback to the wrapping Drawable. Any other kind updates a DrawableState and
 * schedules work on the shared lazy Handler.
 */
public final class DrawableCallbackAdapter implements Drawable.Callback {
    /**
     * Kind 0 needs a Drawable as target and any other value needs a DrawableState, or the casts
     * below throw ClassCastException.
     */
    public final int kind;
    public final Object target;

    public DrawableCallbackAdapter(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void invalidateDrawable(Drawable drawable) {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                ((Drawable) obj).invalidateSelf();
                return;
            default:
                // Only this path rejects a null drawable; kind 0 never checks the argument.
                Intrinsics.checkNotNullParameter(drawable, "d");
                DrawableState drawableState = (DrawableState) obj;
                // Reads the boxed count and writes it back one higher on every invalidation.
                drawableState.invalidationCount.setValue(Integer.valueOf(((Number) drawableState.invalidationCount.getValue()).intValue() + 1));
                Object obj2 = MainHandlerHolder.lazyHandler;
                Drawable drawable2 = drawableState.drawable;
                // Default packed value, kept when either intrinsic dimension is negative, as
                // Drawable reports for having no intrinsic size; a 40 by 30 drawable instead packs
                // 40 and 30 into one long.
                long j2 = 9205357640488583168L;
                if (!(drawable2.getIntrinsicWidth() < 0 || drawable2.getIntrinsicHeight() < 0)) {
                    j2 = GeneralUtils.packFloats(drawable2.getIntrinsicWidth(), drawable2.getIntrinsicHeight());
                }
                drawableState.intrinsicSize.setValue(new TimestampValue(j2));
                return;
        }
    }

    @Override
    public final void scheduleDrawable(Drawable drawable, Runnable runnable, long j) {
        int i = this.kind;
        switch (i) {
            case 0:
                ((Drawable) this.target).scheduleSelf(runnable, j);
                return;
            default:
                Intrinsics.checkNotNullParameter(drawable, "d");
                Intrinsics.checkNotNullParameter(runnable, "what");
                ((Handler) MainHandlerHolder.lazyHandler.getValue()).postAtTime(runnable, j);
                return;
        }
    }

    @Override
    public final void unscheduleDrawable(Drawable drawable, Runnable runnable) {
        int i = this.kind;
        switch (i) {
            case 0:
                ((Drawable) this.target).unscheduleSelf(runnable);
                return;
            default:
                Intrinsics.checkNotNullParameter(drawable, "d");
                Intrinsics.checkNotNullParameter(runnable, "what");
                ((Handler) MainHandlerHolder.lazyHandler.getValue()).removeCallbacks(runnable);
                return;
        }
    }
}
