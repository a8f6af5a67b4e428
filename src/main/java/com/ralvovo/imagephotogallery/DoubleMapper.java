/*
 * A one-argument function over an RgbSpace's transfer curves that clamps to the space's min and
 * max. Mode 0 clamps the input before oetfSource; any other mode clamps the output of eotfSource.
 */
package com.ralvovo.imagephotogallery;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DoubleMapper extends Lambda implements Function1 {
    public final int mode;
    public final RgbSpace owner;

    public DoubleMapper(RgbSpace space, int i) {
        super(1);
        this.mode = i;
        this.owner = space;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0:
                double doubleValue = ((Number) obj).doubleValue();
                RgbSpace space = this.owner;
                // With min 0 and max 1, an input of 1.5 is clamped first, so this returns
                // oetfSource(1.0).
                return space.oetfSource.apply(kotlin.ranges.RangesKt.coerceIn(doubleValue, space.min, space.max));
            default:
                double doubleValue2 = ((Number) obj).doubleValue();
                RgbSpace space2 = this.owner;
                return kotlin.ranges.RangesKt.coerceIn(space2.eotfSource.apply(doubleValue2), space2.min, space2.max);
        }
    }
}
