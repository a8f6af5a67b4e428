package com.ralvovo.imagephotogallery;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Plain stand-in of a Compose content effect so the code compiles: it keeps the suspend block, the
 * slots it belongs to, its modifier chain, enabled flag, holder and state source; when composed
 * with content it emits nothing.
 */
public final class EffectWrapper implements Function3<Object, Object, Object, Object> {
    public final Function2 block;
    public final ComposableSlots slots;
    public final ColorFilterHolder modifier;
    public final boolean enabled;
    public final ComposableEffectHolder holder;
    public final Function0 state;

    public EffectWrapper(Function2 block, ComposableSlots slots, ColorFilterHolder modifier, boolean enabled, ComposableEffectHolder holder, Function0 state) {
        this.block = block;
        this.slots = slots;
        this.modifier = modifier;
        this.enabled = enabled;
        this.holder = holder;
        this.state = state;
    }

    @Override
    public Object invoke(Object content, Object composer, Object changed) {
        return Unit.INSTANCE;
    }
}
