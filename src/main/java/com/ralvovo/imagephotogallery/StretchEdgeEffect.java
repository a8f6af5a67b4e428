/*
 * EdgeEffect that resets its tracked pull distance to zero on every pull, absorb and release
 * before handing over to the platform behaviour.
 */
package com.ralvovo.imagephotogallery;

import android.content.Context;
import android.widget.EdgeEffect;

public final class StretchEdgeEffect extends EdgeEffect {
    public float pullDistance;
    public final float maxDistance;

    @Override
    public final void onPull(float f) {
        this.pullDistance = 0.0f;
        super.onPull(f);
    }

    @Override
    public final void onPull(float f, float f2) {
        this.pullDistance = 0.0f;
        super.onPull(f, f2);
    }

    public StretchEdgeEffect(Context context) {
        super(context);
        // The display density times one, so it equals the density factor, e.g. 2.0 on a screen
        // with density 2.
        this.maxDistance = androidx.compose.ui.unit.AndroidDensity_androidKt.Density(context).getDensity() * 1;
    }

    @Override
    public final void onAbsorb(int i) {
        this.pullDistance = 0.0f;
        super.onAbsorb(i);
    }

    @Override
    public final void onRelease() {
        this.pullDistance = 0.0f;
        super.onRelease();
    }
}
