/*
 * Subtracts the received Float from the shared FloatHolder's value, passes the new value to the
 * wrapped callback and returns Unit.
 */
package com.ralvovo.imagephotogallery;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class SubtractFloatAction implements Function1 {
    public final int actionId;
    public final Function1 callback;

    public final FloatHolder target;

    public SubtractFloatAction(FloatHolder ref, Function1 function, int i2) {
        this.actionId = i2;
        this.target = ref;
        this.callback = function;
    }

    @Override
    public final Object invoke(Object obj) {
        // Both branches do the same work, so actionId does not change the result. The argument
        // must be a Float or the cast throws.
        switch (this.actionId) {
            case 0:
                float fl = ((Float) obj).floatValue();
                this.target.value -= fl;
                Float value = this.target.value;
                this.callback.invoke(value);
                return Unit.INSTANCE;
            default:
                float fl2 = ((Float) obj).floatValue();
                this.target.value -= fl2;
                Float value2 = this.target.value;
                this.callback.invoke(value2);
                return Unit.INSTANCE;
        }
    }
}
