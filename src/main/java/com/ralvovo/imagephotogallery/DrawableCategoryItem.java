/*
 * An immutable value holding a drawable with its preview request, a style, an optional action and
 * label, and enabled and visible flags. createDrawable and createSnapshot return the stored
 * drawable and request as they are, and equals and hashCode cover all seven fields.
 */
package com.ralvovo.imagephotogallery;

import android.graphics.drawable.Drawable;
import kotlin.jvm.internal.Intrinsics;

public final class DrawableCategoryItem extends DrawableSource {
    public final Drawable drawable;
    public final boolean enabled;
    public final boolean visible;
    public final int style;
    public final ImageRequest previewSource;
    public final CacheKey2 action;
    public final String label;

    public DrawableCategoryItem(Drawable drawable, ImageRequest previewSource, int style, CacheKey2 action, String label, boolean enabled, boolean visible) {
        this.drawable = drawable;
        this.previewSource = previewSource;
        this.style = style;
        this.action = action;
        this.label = label;
        this.enabled = enabled;
        this.visible = visible;
    }

    @Override
    public final Drawable createDrawable() {
        return this.drawable;
    }

    @Override
    public final ImageRequest createSnapshot() {
        return this.previewSource;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean z = true;
        if (this == obj) {
            return true;
        }
        if (obj instanceof DrawableCategoryItem) {
            DrawableCategoryItem drawableCategoryItem = (DrawableCategoryItem) obj;
            // Items are equal only when all seven fields match. Intrinsics.areEqual treats two
            // nulls as equal, so a null action or label matches another null.
            if (Intrinsics.areEqual(this.drawable, drawableCategoryItem.drawable) && Intrinsics.areEqual(this.previewSource, drawableCategoryItem.previewSource) && this.style == drawableCategoryItem.style && Intrinsics.areEqual(this.action, drawableCategoryItem.action) && Intrinsics.areEqual(this.label, drawableCategoryItem.label) && this.enabled == drawableCategoryItem.enabled && this.visible == drawableCategoryItem.visible) {
                return z;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int hashCode = this.drawable.hashCode();
        // Hashes in a 31-multiplier chain in field order: drawable, previewSource, style, action,
        // label, enabled, visible. drawable and previewSource are hashed directly, so a null in
        // either throws NullPointerException, while a null action or label adds 0.
        int styleHash = (Integer.hashCode(this.style) + ((this.previewSource.hashCode() + (hashCode * 31)) * 31)) * 31;
        CacheKey2 action = this.action;
        int iHashCode = (styleHash + (action != null ? action.hashCode() : 0)) * 31;
        String label = this.label;
        return Boolean.hashCode(this.visible) + WindowUtils.hashBoolean((iHashCode + (label != null ? label.hashCode() : 0)) * 31, 31, this.enabled);
    }

    /**
     * Convenience form that sets style 2, no action or label, and both flags false.
     */
    public DrawableCategoryItem(Drawable drawable, ImageRequest imageRequest) {
        this(drawable, imageRequest, 2, null, null, false, false);
    }
}
