/*
 * Reads a ScrollNode's scroll state on demand and returns it as a Float, with the index fixed at
 * construction choosing between the current position and the maximum.
 */
package com.ralvovo.imagephotogallery;

import androidx.compose.foundation.ScrollNode;

import kotlin.jvm.functions.Function0;

public final class FloatProvider implements Function0 {
    public final int index;
    public final ScrollNode owner;

    public FloatProvider(ScrollNode scrollNode, int i) {
        this.index = i;
        this.owner = scrollNode;
    }

    public final Object invoke() {
        // Index 0 yields the current value; any other index yields the maximum, e.g. index 1 with
        // a max of 420 returns 420.0f.
        switch (this.index) {
            case 0:
                int value = this.owner.getState().getValue();
                return Float.valueOf((float) value);
            default:
                int maxValue = this.owner.getState().getMaxValue();
                return Float.valueOf((float) maxValue);
        }
    }
}
