/*
 * Supplies a Boolean computed from a ScrollTracker's animations each time it is invoked. Mode 0
 * reports whether the offset is still below the size, and any other mode reports whether the
 * offset is above zero.
 */
package com.ralvovo.imagephotogallery;

import kotlin.jvm.functions.Function0;

public final class ComparisonSupplier implements Function0 {
    public final int mode;
    public final ScrollTracker source;

    public ComparisonSupplier(ScrollTracker scrollTracker, int i) {
        this.mode = i;
        this.source = scrollTracker;
    }

    @Override
    public final Object invoke() {
        // Values are read on each invoke, not at construction, so results follow the animations.
        // For example, offset 0 with size 100 gives true in mode 0 and false in the other mode.
        switch (this.mode) {
            case 0:
                boolean z2;
                ScrollTracker scrollTracker = this.source;
                if (scrollTracker.offsetAnimation.getFloatValue() < scrollTracker.sizeAnimation.getFloatValue()) {
                    z2 = true;
                } else {
                    z2 = false;
                }
                return Boolean.valueOf(z2);
            default:
                boolean z;
                ScrollTracker scrollTracker2 = this.source;
                if (scrollTracker2.offsetAnimation.getFloatValue() > 0.0f) {
                    z = true;
                } else {
                    z = false;
                }
                return Boolean.valueOf(z);
        }
    }
}
