/*
 * A RippleDrawable with a mask only when bounded; an unbounded one reports itself projected only
 * while its own getDirtyBounds runs.
 */
package com.ralvovo.imagephotogallery;

import android.content.res.ColorStateList;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.RippleDrawable;

public final class ProjectedRipple extends RippleDrawable {
    public Color2 ripple;
    public boolean tempProjected;
    public final boolean bounded;
    public Integer color;

    public ProjectedRipple(boolean bounded) {
        super(ColorStateList.valueOf(-16777216), null, bounded ? new ColorDrawable(-1) : null);
        this.bounded = bounded;
    }

    @Override // android.graphics.drawable.Drawable
    public final Rect getDirtyBounds() {
        // The flag is raised just around the superclass call and cleared after it, so isProjected
        // is false at every other time, and always for bounded ripples.
        if (!this.bounded) {
            this.tempProjected = true;
        }
        Rect dirtyBounds = super.getDirtyBounds();
        this.tempProjected = false;
        return dirtyBounds;
    }

    @Override // android.graphics.drawable.Drawable
    public final boolean isProjected() {
        return this.tempProjected;
    }
}
