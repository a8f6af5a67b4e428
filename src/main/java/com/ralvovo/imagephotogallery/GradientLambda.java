/*
 * A three-argument function that appends a remembered block to the given modifier. It reads a
 * packed long from the local keyed by LocalsHolder.key and checks that value, the layer block and
 * the enabled flag for changes. It wraps them in a new ActionInvoker only when needed; otherwise
 * the value returned by Oooo() is used again.
 */
package com.ralvovo.imagephotogallery;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;

public final class GradientLambda implements MemoryCacheLogger {
    public final boolean $enabled;
    public final Function0 $layerBlock;

    public GradientLambda(Function0 layerBlock, boolean z) {
        this.$layerBlock = layerBlock;
        this.$enabled = z;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        cn2 modifier = (cn2) obj;
        t40 composer = (t40) obj2;
        b50 composerImpl = (b50) composer;
        // Ooooo00 at entry is matched by OooOOOo(false) just before returning; an early return
        // added in between would skip the closing call.
        composerImpl.Ooooo00(-196777734);
        long value = ((PackedLong) composerImpl.OooOO0(LocalsHolder.key)).value;
        boolean changed = composerImpl.OooO0o0(value);
        Function0 layerBlock = this.$layerBlock;
        // Each check is combined with a non-short-circuit OR, so every check still runs after an
        // earlier one has reported a change.
        changed = changed | composerImpl.OooO0o(layerBlock);
        boolean enabled = this.$enabled;
        changed = changed | composerImpl.OooO0oO(enabled);
        Object rememberedValue = composerImpl.Oooo();
        // rebuild the remembered block when any input changed or nothing is remembered yet
        if (changed || rememberedValue == r40.OooO00o) {
            rememberedValue = new ActionInvoker(value, layerBlock, enabled);
            composerImpl.o00O0O(rememberedValue);
        }
        // The remembered value is cast to Function1, whether it was just built or read back.
        cn2 appendModifier = CursorCloser.appendModifier(modifier, (Function1) rememberedValue);
        composerImpl.OooOOOo(false);
        return appendModifier;
    }
}
