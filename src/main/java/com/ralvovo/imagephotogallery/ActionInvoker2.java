/*
 * Wraps a stored token, action and flag set as a two-argument callback that takes a Composer and
 * an Integer and forwards them to ComposeHelper.apply.
 */
package com.ralvovo.imagephotogallery;

import kotlin.Unit;
import androidx.compose.runtime.Composer;

public final class ActionInvoker2 implements TwoArgFunction {
    public final long token;
    public final TwoArgFunction action;
    public final int flags;

    public ActionInvoker2(long token, TwoArgFunction action, int flags) {
        this.token = token;
        this.action = action;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer marker20 = (Composer) obj;
        ((Integer) obj2).intValue();
        // Bit 1 is ORed into the stored flags before updateChangedFlags converts them, so it is
        // set whatever the constructor got; flags 6 goes in as 7.
        int iUpdateChangedFlags = ComposerUtils.updateChangedFlags(this.flags | 1);
        ComposeHelper.apply(this.token, this.action, marker20, iUpdateChangedFlags);
        return Unit.INSTANCE;
    }
}
