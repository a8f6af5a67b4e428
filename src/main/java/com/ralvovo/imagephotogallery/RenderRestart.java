package com.ralvovo.imagephotogallery;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Restarts a StateLoader's content group with the same content and flags; kind 0 is the early
 * restart while no holder is shown, 1 the normal one.
 */
public final class RenderRestart implements Function2<Composer, Integer, Unit> {
    public final StateLoader loader;
    public final Function0 content;
    public final int changed;
    public final int kind;

    public RenderRestart(StateLoader loader, Function0 content, int changed, int kind) {
        this.loader = loader;
        this.content = content;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer force) {
        this.loader.renderContent(this.content, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
