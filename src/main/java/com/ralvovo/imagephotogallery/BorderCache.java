/*
 * Holds four nullable drawing objects in one mutable object: a bitmap helper, a Compose canvas, a
 * draw scope and a path builder. Equality, hashing and the string form are all computed from these
 * four fields.
 */
package com.ralvovo.imagephotogallery;

import androidx.compose.ui.graphics.Canvas;
import androidx.compose.ui.graphics.drawscope.CanvasDrawScope;

import kotlin.jvm.internal.Intrinsics;

public final class BorderCache {
    /**
     * All four fields start null and are public, so callers fill them in place; equals and
     * hashCode read them live, so changing a field changes the hash.
     */
    public BitmapConfigHelper imageBitmap = null;
    public Canvas canvas = null;
    public CanvasDrawScope canvasDrawScope = null;
    public PathShapeBuilder borderPath = null;

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BorderCache)) {
            return false;
        }
        BorderCache borderCache = (BorderCache) obj;
        // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals, so two freshly
        // built caches compare equal.
        return Intrinsics.areEqual(this.imageBitmap, borderCache.imageBitmap) && Intrinsics.areEqual(this.canvas, borderCache.canvas) && Intrinsics.areEqual(this.canvasDrawScope, borderCache.canvasDrawScope) && Intrinsics.areEqual(this.borderPath, borderCache.borderPath);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        BitmapConfigHelper bitmapConfigHelper = this.imageBitmap;
        // Field hashes are folded with multiplier 31, a null counting as 0; an all-null cache
        // gives ((0*31+0)*31+0)*31+0 = 0.
        int iHashCode = (bitmapConfigHelper == null ? 0 : bitmapConfigHelper.hashCode()) * 31;
        Canvas canvas2 = this.canvas;
        int iHashCode2 = (iHashCode + (canvas2 == null ? 0 : canvas2.hashCode())) * 31;
        CanvasDrawScope canvas3 = this.canvasDrawScope;
        int iHashCode3 = (iHashCode2 + (canvas3 == null ? 0 : canvas3.hashCode())) * 31;
        PathShapeBuilder pathShapeBuilder = this.borderPath;
        return iHashCode3 + (pathShapeBuilder != null ? pathShapeBuilder.hashCode() : 0);
    }

    @Override // java.lang.Object
    public final String toString() {
        return "BorderCache(imageBitmap=" + this.imageBitmap + ", canvas=" + this.canvas + ", canvasDrawScope=" + this.canvasDrawScope + ", borderPath=" + this.borderPath + ')';
    }
}
