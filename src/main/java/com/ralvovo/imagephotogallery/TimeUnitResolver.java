package com.ralvovo.imagephotogallery;

import kotlin.jvm.functions.Function1;

/**
 * Restore side of the color saver whose save side is SlotLambda slot 9: a stored false stands
 * for the unspecified color, anything else is the color's ARGB int.
 */
public final class TimeUnitResolver implements Function1 {
    public static final TimeUnitResolver DEFAULT_UNIT = new TimeUnitResolver();
    public static final TimeUnitResolver resolver = DEFAULT_UNIT;

    @Override
    public Object invoke(Object saved) {
        if (Boolean.FALSE.equals(saved)) {
            return new Color2(Color2.Unspecified);
        }
        // An sRGB color packs its ARGB int into the high 32 bits.
        return new Color2((((Integer) saved).longValue() & 0xFFFFFFFFL) << 32);
    }
}
