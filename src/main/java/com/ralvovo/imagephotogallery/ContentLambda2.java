/*
 * Captures the nineteen arguments of a BaseObservable.renderContent call and replays that call
 * when invoked as a two-argument function with a composer. The call can then be re-run later with
 * the same inputs: only the composer comes from the caller, and both changed masks are rebuilt
 * from the captured ones.
 */
package com.ralvovo.imagephotogallery;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.Composer;

public final class ContentLambda2 implements TwoArgFunction {
    public final Element2 dataSource;
    public final Function1 onLoad;
    public final ColorFilterHolder layoutInfo;
    public final Paragraph measureOp;
    public final PointerHolder pointer;
    public final Function1 onRemove;
    public final ModifierHolder modifiers;
    public final Painter keyboard;
    public final boolean enabled;
    public final int flagA;
    public final int flagB;
    public final Signal drawer;
    public final RippleHolder ripple;
    public final boolean visible;
    public final boolean focusable;
    public final ThreeArgFunction colors;
    public final ScrollTracker text;
    public final int changedA;
    public final int changedB;

    /**
     * The action parameter is stored as onLoad; every other argument keeps its own name and its
     * position.
     */
    public ContentLambda2(final Element2 dataSource, final Function1 action, final ColorFilterHolder layoutInfo,
                          final Paragraph measureOp, final PointerHolder pointer, final Function1 onRemove,
                          final ModifierHolder modifiers, final Painter keyboard, final boolean enabled,
                          final int flagA, final int flagB, final Signal drawer, final RippleHolder ripple,
                          final boolean visible, final boolean focusable, final ThreeArgFunction colors,
                          final ScrollTracker text, final int changedA, final int changedB) {
        this.dataSource = dataSource;
        this.onLoad = action;
        this.layoutInfo = layoutInfo;
        this.measureOp = measureOp;
        this.pointer = pointer;
        this.onRemove = onRemove;
        this.modifiers = modifiers;
        this.keyboard = keyboard;
        this.enabled = enabled;
        this.flagA = flagA;
        this.flagB = flagB;
        this.drawer = drawer;
        this.ripple = ripple;
        this.visible = visible;
        this.focusable = focusable;
        this.colors = colors;
        this.text = text;
        this.changedA = changedA;
        this.changedB = changedB;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // The lowest bit of changedA is forced on before ComposerUtils.updateChangedFlags, so a
        // captured 6 is passed in as 7; changedB is passed without that bit.
        int updatedChangedA = ComposerUtils.updateChangedFlags(changedA | 1);
        int updatedChangedB = ComposerUtils.updateChangedFlags(changedB);
        // changedArg is not read; the masks computed above take its place.
        BaseObservable.renderContent(dataSource, onLoad, layoutInfo, measureOp, pointer, onRemove, modifiers,
                keyboard, enabled, flagA, flagB, drawer, ripple, visible, focusable, colors, text, composer,
                updatedChangedA, updatedChangedB);
        // Returns Unit.INSTANCE because the call has no value of its own to give back.
        return Unit.INSTANCE;
    }
}
