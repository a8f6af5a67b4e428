/*
 * Adapts four Compose calls to one two-argument function object. invoke receives the Composer and
 * a flags number, and kind picks which call runs with the stored arguments. Kind 0 shows a dialog,
 * kind 1 provides common composition locals for an owner, kind 2 renders layout content, and any
 * other value shows request content. Every branch passes the captured changed value with its
 * lowest bit set, run through ComposerUtils.updateChangedFlags.
 */
package com.ralvovo.imagephotogallery;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.node.Owner;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.UriHandler;
import androidx.compose.ui.window.AndroidDialog_androidKt;
import androidx.compose.ui.window.DialogProperties;

public final class ComposableLambda extends Lambda implements TwoArgFunction {

    public final int changed;

    public final TwoArgFunction block;

    public final Object arg1;

    public final Object arg0;
    public final int kind;

    /**
     * arg0, arg1 and block are cast in invoke according to kind. Their types must match the branch
     * that kind selects, or invoke throws ClassCastException.
     */
    public ComposableLambda(Object obj, Object obj2, TwoArgFunction kh, int i, int i2) {
        super(2);
        this.kind = i2;
        this.arg0 = obj;
        this.arg1 = obj2;
        this.block = kh;
        this.changed = i;
    }

    /**
     * Fixes kind to 2, the layout-content branch, with the argument types that branch casts to.
     */
    public ComposableLambda(ColorFilterHolder cn, ComposableEffectHolder l, ArgHolder dj, int i) {
        super(2);
        this.kind = 2;
        this.arg0 = cn;
        this.block = l;
        this.arg1 = dj;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kindValue = this.kind;
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        switch (kindValue) {
            case 0: {
                // For example, a changed value of 6 becomes 6 | 1 = 7 before the update call, and
                // an odd value stays as it is.
                int flags = ComposerUtils.updateChangedFlags(this.changed | 1);
                ComposableEffectHolder effect = (ComposableEffectHolder) this.block;
                AndroidDialog_androidKt.Dialog((Function0) this.arg0, (DialogProperties) this.arg1, effect, composer, flags, 0);
                return Unit.INSTANCE;
            }
            case 1: {
                int flags = ComposerUtils.updateChangedFlags(this.changed | 1);
                CompositionLocalsKt.ProvideCommonCompositionLocals((Owner) this.arg0, (UriHandler) this.arg1, (ComposableEffectHolder) this.block, composer, flags);
                return Unit.INSTANCE;
            }
            case 2: {
                int flags = ComposerUtils.updateChangedFlags(this.changed | 1);
                ComposableEffectHolder effect = (ComposableEffectHolder) this.block;
                ArgHolder args = (ArgHolder) this.arg1;
                LayoutContent.render((ColorFilterHolder) this.arg0, effect, args, composer, flags);
                return Unit.INSTANCE;
            }
            // Every kind other than 0, 1 and 2 lands here, and block is passed on without a cast.
            default: {
                int flags = ComposerUtils.updateChangedFlags(this.changed | 1);
                TwoArgFunction function = this.block;
                RequestContent.show((Request) this.arg0, (ColorFilterHolder) this.arg1, function, composer, flags);
                return Unit.INSTANCE;
            }
        }
    }
}
