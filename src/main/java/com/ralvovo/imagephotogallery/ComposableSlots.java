/*
 * Holds an ordered list of composable callbacks and replays them when composed. addEffect$default
 * wraps a suspend function and its helpers in an EffectWrapper, wraps that in a
 * ComposableEffectHolder, and appends it to effects. content then calls every entry in insertion
 * order inside one restartable group, passing the content, the composer and the content's change
 * bits.
 */
package com.ralvovo.imagephotogallery;

import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;

public final class ComposableSlots {
    /**
     * Entries are read back in content as three-argument functions, so anything added here must
     * accept the content, a Composer and an Integer.
     */
    public final CallbackList effects = new CallbackList();

    /**
     * Bit 8 of the mask replaces the passed holder with null. The dispatcher and the true flag are
     * fixed here, whatever the caller passes.
     */
    public static void addEffect$default(ComposableSlots slotsVar, Function2 suspendFunction2, ComposableEffectHolder composableEffectHolder, Function0 coroutineStateHolder, int i) {
        DefaultDispatcher defaultDispatcher = DefaultDispatcher.INSTANCE;
        if ((i & 8) != 0) {
            composableEffectHolder = null;
        }
        // A null slotsVar throws NullPointerException here, before any wrapper is built.
        slotsVar.getClass();
        EffectWrapper effectWrapper = new EffectWrapper(suspendFunction2, slotsVar, defaultDispatcher, true, composableEffectHolder, coroutineStateHolder);
        ComposableEffectHolder holder = new ComposableEffectHolder(effectWrapper, true, -1789283891);
        slotsVar.effects.add(holder);
    }

    public final void content(ComposeContent content, Composer composer, int i) {
        int i2;
        int i3 = i;
        Composer composerImpl = composer;
        composerImpl.startRestartGroup(-798501095);
        // Bits in mask 6 describe content and bits in mask 48 describe this. When a pair is still
        // zero, the composer is asked: 4 or 32 means changed, and 2 or 16 means unchanged.
        if ((i3 & 6) == 0) {
            if (composerImpl.changed((Object) content)) {
                i2 = 4;
            } else {
                i2 = 2;
            }
            i3 |= i2;
        }
        if ((i3 & 48) == 0) {
            i3 |= composerImpl.changed((Object) this) ? 32 : 16;
        }
        // Example: i = 0 and both arguments unchanged give i3 = 2 | 16 = 18, so 18 & 19 == 18 and
        // shouldExecute gets false with bit 1 clear, which lets the composer skip the group.
        if (composerImpl.shouldExecute((i3 & 19) != 18, (i3 & 1) != 0 ? 1 : 0)) {
            CallbackList callbackList = this.effects;
            int size = callbackList.size();
            // Only the content's bits (i3 & 14) are forwarded to each callback; this object's bits
            // stay local.
            for (int i4 = 0; i4 < size; i4++) {
                ((Function3) callbackList.get(i4)).invoke(content, composerImpl, Integer.valueOf(i3 & 14));
            }
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart callback is built from this, the caller's original i (not i3) and
            // content, and it receives the composer and change value on each recomposition.
            DispatchLambda4 restart = new DispatchLambda4(this, i, 5, content);
            endRestartGroup.updateScope((composer2, changed) -> {
                restart.invoke(composer2, changed);
                return Unit.INSTANCE;
            });
        }
    }
}
