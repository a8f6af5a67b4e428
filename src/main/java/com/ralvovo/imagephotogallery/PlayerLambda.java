/*
 * Restart lambda for the player bar: it captures every argument of PlayerLayouts.playerBar and,
 * when invoked with a composer, calls playerBar again with the same values. The composer is the
 * only argument that changes between calls. The captured changed flags are adjusted before each
 * call, and the Unit result fits the two-argument function contract.
 */
package com.ralvovo.imagephotogallery;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import androidx.compose.runtime.Composer;

public final class PlayerLambda implements TwoArgFunction {
    public final ColorFilterHolder modifier;
    public final VerticalArrangement verticalArrangement;
    public final long containerColor;
    public final long contentColor;
    public final long actionColor;
    public final long trackColor;
    public final ComposableEffectHolder content;
    public final Paragraph leadingContent;
    public final Paragraph player;
    public final Function0 seekBarDragState;
    public final AlignmentSpec alignment;
    public final int maxLines;
    public final boolean enabled;
    public final TwoArgFunction function1;
    public final ComposableEffectHolder windowContent;
    public final float elevation;
    public final int changed;
    public final int changedDefault;

    public PlayerLambda(ColorFilterHolder modifier, VerticalArrangement verticalArrangement, long containerColor, long contentColor, long actionColor, long trackColor, ComposableEffectHolder content, Paragraph leadingContent, Paragraph player, Function0 seekBarDragState, AlignmentSpec alignment, int maxLines, boolean enabled, TwoArgFunction function1, ComposableEffectHolder windowContent, float elevation, int changed, int changedDefault) {
        this.modifier = modifier;
        this.verticalArrangement = verticalArrangement;
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.actionColor = actionColor;
        this.trackColor = trackColor;
        this.content = content;
        this.leadingContent = leadingContent;
        this.player = player;
        this.seekBarDragState = seekBarDragState;
        this.alignment = alignment;
        this.maxLines = maxLines;
        this.enabled = enabled;
        this.function1 = function1;
        this.windowContent = windowContent;
        this.elevation = elevation;
        this.changed = changed;
        this.changedDefault = changedDefault;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Sets the lowest bit of the captured flags before updateChangedFlags; that is the bit a
        // composer's skip check reads, as ComposableBlock shows with changed & 1.
        int updatedChanged = ComposerUtils.updateChangedFlags(this.changed | 1);
        // The default-argument flags are passed through updateChangedFlags without that extra bit.
        int updatedDefault = ComposerUtils.updateChangedFlags(this.changedDefault);
        PlayerLayouts.playerBar(this.modifier, this.verticalArrangement, this.containerColor, this.contentColor, this.actionColor, this.trackColor, this.content, this.leadingContent, this.player, this.seekBarDragState, this.alignment, this.maxLines, this.enabled, this.function1, this.windowContent, this.elevation, composer, updatedChanged, updatedDefault);
        return Unit.INSTANCE;
    }
}
