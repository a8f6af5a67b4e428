package com.ralvovo.imagephotogallery;

import android.graphics.drawable.Drawable;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

/**
 * What a painter that draws an Android Drawable observes: the drawable, a counter bumped on every
 * invalidation (so a redraw follows) and the drawable's intrinsic size (a TimestampValue).
 */
public final class DrawableState {
    public final Drawable drawable;
    public final MutableState invalidationCount = SnapshotStateKt.mutableStateOf(Integer.valueOf(0), SnapshotStateKt.structuralEqualityPolicy());
    public final MutableState intrinsicSize;

    public DrawableState(Drawable drawable) {
        this.drawable = drawable;
        long size = 9205357640488583168L;
        if (drawable.getIntrinsicWidth() >= 0 && drawable.getIntrinsicHeight() >= 0) {
            size = GeneralUtils.packFloats(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        }
        this.intrinsicSize = SnapshotStateKt.mutableStateOf(new TimestampValue(size), SnapshotStateKt.structuralEqualityPolicy());
    }
}
