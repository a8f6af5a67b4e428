/*
 * Adapts the owner's apply call to a two-argument callback that takes a Composer and an Integer,
 * passing it the stored icon and flags.
 */
package com.ralvovo.imagephotogallery;

import android.graphics.drawable.Icon;
import kotlin.Unit;
import androidx.compose.runtime.Composer;

public final class IconCallback implements TwoArgFunction {
    public final int mode;
    public final Base64Encoder owner;
    public final Icon icon;
    public final int flags;

    public IconCallback(Base64Encoder owner, Icon icon, int flags, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.icon = icon;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer marker20 = (Composer) obj;
        ((Integer) obj2).intValue();
        // Mode 0 and every other mode run identical code: set bit 1 of the flags, convert them
        // with updateChangedFlags, and call owner.apply with the icon.
        switch (this.mode) {
            case 0:
                int iUpdateChangedFlags = ComposerUtils.updateChangedFlags(this.flags | 1);
                this.owner.apply(this.icon, marker20, iUpdateChangedFlags);
                return Unit.INSTANCE;
            default:
                int iUpdateChangedFlags2 = ComposerUtils.updateChangedFlags(this.flags | 1);
                this.owner.apply(this.icon, marker20, iUpdateChangedFlags2);
                return Unit.INSTANCE;
        }
    }
}
