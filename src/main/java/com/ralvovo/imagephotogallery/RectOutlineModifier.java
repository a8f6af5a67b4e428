/*
 * An outline for a rounded rectangle. A path is built only when the shape is not simple, and the
 * rectangle's bounds serve as its provider.
 */
package com.ralvovo.imagephotogallery;

import kotlin.jvm.internal.Intrinsics;

public final class RectOutlineModifier extends ProviderHolder {
    public final PathHolder cachedPath;
    public final RoundRect rect;

    public RectOutlineModifier(RoundRect roundRect) {
        this.rect = roundRect;
        PathHolder pathHolder = null;
        // The path is built once, at construction, and only when RoundRectUtils.isSimple says the
        // shape is not simple; otherwise cachedPath stays null.
        if (!RoundRectUtils.isSimple(roundRect)) {
            pathHolder = PathFactory.create();
            PathShapeBuilder.addRoundRect(pathHolder, roundRect);
        }
        this.cachedPath = pathHolder;
    }

    @Override // com.ralvovo.imagephotogallery.ProviderHolder
    public final Rect2 createProvider() {
        RoundRect roundRect = this.rect;
        // Only the four edges are copied, so any corner radii are dropped from the provided
        // rectangle.
        return new Rect2(roundRect.left, roundRect.top, roundRect.right, roundRect.bottom);
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RectOutlineModifier)) {
            return false;
        }
        // Equality and hash use only rect, since cachedPath is derived from it.
        if (!Intrinsics.areEqual(this.rect, ((RectOutlineModifier) obj).rect)) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return this.rect.hashCode();
    }
}
