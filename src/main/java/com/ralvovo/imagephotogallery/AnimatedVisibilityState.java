/*
 * Holds two observable flags and a map of pending entries, and provides a composable Content that
 * launches an effect only while at least one flag is true. The effect is an
 * AnimatedVisibilityRunner built from a remembered observable, which starts as null, and this
 * state; it is rebuilt whenever the composer reports that this instance changed. isEntering starts
 * true and isExiting false, so the first composition launches the effect. Content registers itself
 * as a restart scope, so a recomposition calls it again with the same bits.
 */
package com.ralvovo.imagephotogallery;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import kotlin.Unit;

public final class AnimatedVisibilityState {
    public final IndexMap pendingTransitions;
    public final ObservableValue isExiting;
    public long lastUpdateTime;
    public final ObservableValue isEntering;

    public AnimatedVisibilityState() {
        // The map starts with a 16-slot AnimatedState array.
        pendingTransitions = new IndexMap(new AnimatedState[16]);
        isExiting = ComposeRestart.createState(Boolean.FALSE);
        lastUpdateTime = Long.MIN_VALUE;
        isEntering = ComposeRestart.createState(Boolean.TRUE);
    }

    public final void Content(Composer composer, int i) {
        Composer composerImpl = composer;
        composerImpl.startRestartGroup(-318043801);
        int i3;
        // If the low two bits of i are zero, the caller did not say whether this changed, so the
        // composer is asked: 4 marks changed and 2 marks unchanged.
        if ((i & 6) == 0) {
            i3 = (composerImpl.changed(this) ? 4 : 2) | i;
        } else {
            i3 = i;
        }
        // The body is skipped only when the bits say unchanged: with i = 0 and no change, i3 is 2,
        // (2 & 3) != 2 is false, and skipToGroupEnd may run instead.
        if (composerImpl.shouldExecute((i3 & 3) != 2, i3 & 1)) {
            Object rememberedState = composerImpl.rememberedValue();
            // On the first composition the slot holds the sharedInstance sentinel, so a
            // null-valued state is created and stored for later passes to reuse.
            if (rememberedState == SharedValues.sharedInstance) {
                rememberedState = ComposeRestart.createState(null);
                composerImpl.updateRememberedValue(rememberedState);
            }
            ObservableValue transitionState = (ObservableValue) rememberedState;
            // The two branches use different group keys, so when both flags turn false the group
            // holding the launched effect is replaced by an empty one.
            if (!(Boolean) this.isEntering.getValue() && !(Boolean) this.isExiting.getValue()) {
                composerImpl.startReplaceableGroup(-151918981);
            } else {
                composerImpl.startReplaceableGroup(-144841960);
                boolean z = composerImpl.changed(this);
                Object effect = composerImpl.rememberedValue();
                if (z || effect == SharedValues.sharedInstance) {
                    effect = new AnimatedVisibilityRunner(transitionState, this, null);
                    composerImpl.updateRememberedValue(effect);
                }
                // The effect is keyed on this instance.
                ArrayUtils.launchedEffect(composerImpl, (TwoArgFunction) effect, this);
            }
            composerImpl.endReplaceGroup();
        } else {
            composerImpl.skipToGroupEnd();
        }
        // endRestartGroup returns null when nothing in the body needs a restart, and then no
        // lambda is registered.
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            RecomposeLambda2 restart = new RecomposeLambda2(i, 2, this);
            endRestartGroup.updateScope((composer2, changed) -> {
                restart.invoke(composer2, changed);
                return Unit.INSTANCE;
            });
        }
    }
}
