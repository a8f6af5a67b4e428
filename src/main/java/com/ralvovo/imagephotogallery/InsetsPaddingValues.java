/*
 * Padding values in dp taken from window insets. Each getter asks the WindowInsetsSpec for a pixel
 * size, passing the density so the insets can resolve it, then converts that pixel value to dp
 * with the same ScreenDensity. Equality and hashing depend on both the insets and the density, so
 * two instances match only when both fields are equal.
 */
package com.ralvovo.imagephotogallery;

import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.unit.LayoutDirection;

public final class InsetsPaddingValues implements MeasurementProvider {
    public final ScreenDensity density;
    public final WindowInsetsSpec insets;

    public InsetsPaddingValues(WindowInsetsSpec insetsSpec, ScreenDensity density) {
        this.insets = insetsSpec;
        this.density = density;
    }

    @Override
    public final float getIntrinsicHeight() {
        return this.density.toDp(this.insets.heightPx(this.density));
    }

    @Override
    public final float getIntrinsicWidth() {
        return this.density.toDp(this.insets.widthPx(this.density));
    }

    @Override
    public final float getHeightForDirection(LayoutDirection layoutDirection) {
        return this.density.toDp(this.insets.directionalHeightPx(this.density, layoutDirection));
    }

    @Override
    public final float getWidthForDirection(LayoutDirection layoutDirection) {
        return this.density.toDp(this.insets.directionalWidthPx(this.density, layoutDirection));
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InsetsPaddingValues)) {
            return false;
        }
        InsetsPaddingValues insetsPaddingValues = (InsetsPaddingValues) obj;
        return Intrinsics.areEqual(this.insets, insetsPaddingValues.insets) && Intrinsics.areEqual(this.density, insetsPaddingValues.density);
    }

    public final int hashCode() {
        // Combines as insets hash times 31 plus density hash, e.g. insets hash 2 and density hash
        // 5 give 67.
        return this.density.hashCode() + (this.insets.hashCode() * 31);
    }

    public final String toString() {
        return "InsetsPaddingValues(insets=" + this.insets + ", density=" + this.density + ')';
    }
}
