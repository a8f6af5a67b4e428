/*
 * Captures the arguments of one screenContent call so Compose can run it again: invoke replays
 * CursorCloser.screenContent with the stored values and the Composer it receives.
 */
package com.ralvovo.imagephotogallery;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

public final class ScreenContentLambda2 extends Lambda implements Function2 {
    public final int $$default;
    /**
     * Holds the boolean argument, while $$dirty1 holds the int change flags and $$default the
     * default mask.
     */
    public final boolean $$dirty;
    public final int $$dirty1;
    public final Function3 $content;
    public final PaddingSpec $paddingValues;
    public final ColorFilterHolder $snackbarHostState;
    public final ScreenState $state;
    public final TopBarState $topBarState;
    public final String route;

    public ScreenContentLambda2(PaddingSpec paddingSpec, boolean z, ColorFilterHolder colorFilterHolder, ScreenState screenState, TopBarState topBarState, String route, Function3 function3, int $$dirty, int $$default) {
        // An arity of 2 matches invoke's two arguments, the Composer and an int.
        super(2);
        this.$paddingValues = paddingSpec;
        this.$$dirty = z;
        this.$snackbarHostState = colorFilterHolder;
        this.$state = screenState;
        this.$topBarState = topBarState;
        this.route = route;
        this.$content = function3;
        this.$$dirty1 = $$dirty;
        this.$$default = $$default;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // Bit 0 is forced on before updateChangedFlags, so stored flags 6 become 7, while the
        // default mask passes through unchanged.
        CursorCloser.screenContent(this.$paddingValues, this.$$dirty, this.$snackbarHostState, this.$state, this.$topBarState, this.route, this.$content, composer, ComposerUtils.updateChangedFlags(this.$$dirty1 | 1), this.$$default);
        return Unit.INSTANCE;
    }
}
