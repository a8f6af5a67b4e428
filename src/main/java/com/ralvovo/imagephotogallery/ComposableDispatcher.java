/*
 * A two-argument function, called with a Composer and an Integer, that draws one of two areas for
 * a stored SelectionHandler and ComposableEffectHolder, choosing the renderer by its kind value.
 */
package com.ralvovo.imagephotogallery;

import kotlin.Unit;
import androidx.compose.runtime.Composer;

public final class ComposableDispatcher implements TwoArgFunction {

    public ComposableDispatcher(SelectionHandler dialogEntry, ComposableEffectHolder dialogDataHolder, int changed, int kind) {

        this.kind = kind;

        this.state = dialogEntry;
        this.callback = dialogDataHolder;
        this.changed = changed;
    }

    public final int kind;

    public final SelectionHandler state;

    public final ComposableEffectHolder callback;

    public final int changed;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Both arguments are cast, and the Integer is only unboxed, never used; arguments of any
        // other type throw ClassCastException.
        Composer marker20 = (Composer) obj;
        ((Integer) obj2).intValue();

        // Kind 0 renders through MathUtils.renderSurface, and any other kind through
        // MathUtils.renderMenuArea; both receive the same state and callback.
        switch (this.kind) {
            case 0:

                // The captured changed flags get their lowest bit set before
                // ComposerUtils.updateChangedFlags, so that bit is on whatever was captured; for
                // example, changed 4 is passed on as 5.
                int changedFlags = ComposerUtils.updateChangedFlags(this.changed | 1);
                MathUtils.renderSurface(this.state, this.callback, marker20, changedFlags);
                return Unit.INSTANCE;
            default:

                int changedFlags2 = ComposerUtils.updateChangedFlags(this.changed | 1);
                MathUtils.renderMenuArea(this.state, this.callback, marker20, changedFlags2);
                return Unit.INSTANCE;
        }
    }
}
