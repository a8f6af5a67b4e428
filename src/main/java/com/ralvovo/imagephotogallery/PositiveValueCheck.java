/*
 * Supplier that reports whether the owner's current valueState number, read as a float on each
 * call, is strictly positive; both kinds compute the same result.
 */
package com.ralvovo.imagephotogallery;

import kotlin.jvm.functions.Function0;

public final class PositiveValueCheck implements Function0 {

    public final int kind;

    public final ValueStateOwner owner;

    public PositiveValueCheck(ValueStateOwner owner, int kind) {

        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {

                // Zero, negative values and NaN give FALSE; a value that is not a Number throws
                // ClassCastException.
                return ((Number) this.owner.valueState.getValue()).floatValue() > 0.0f ? Boolean.TRUE : Boolean.FALSE;
            }
            default: {

                return ((Number) this.owner.valueState.getValue()).floatValue() > 0.0f ? Boolean.TRUE : Boolean.FALSE;
            }
        }
    }
}
