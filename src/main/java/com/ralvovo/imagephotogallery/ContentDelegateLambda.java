/*
 * Restart lambda that calls Content again on its owner view with the saved changed flags. Index 0
 * calls it on the AbstractComposeView itself, index 1 casts the owner to ComposeView, and any
 * other index casts it to PopupLayout. The owner must have the matching type, or the cast throws
 * ClassCastException.
 */
package com.ralvovo.imagephotogallery;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.platform.AbstractComposeView;
import androidx.compose.ui.platform.ComposeView;
import androidx.compose.ui.window.PopupLayout;

public final class ContentDelegateLambda extends Lambda implements TwoArgFunction {
    public final int index;
    public final AbstractComposeView owner;
    public final int changed;

    public ContentDelegateLambda(AbstractComposeView owner, int i, int index) {
        super(2);
        this.index = index;
        this.owner = owner;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object composer, Object obj2) {
        int index = this.index;
        Composer composer2 = (Composer) composer;
        ((Number) obj2).intValue();
        switch (index) {
            case 0:
                // Bit 0 is ORed into the saved flags before ComposerUtils.updateChangedFlags
                // adjusts them; for example, a saved 4 becomes 5.
                int updatedFlags = ComposerUtils.updateChangedFlags(this.changed | 1);
                this.owner.Content(composer2, updatedFlags);
                return Unit.INSTANCE;
            case 1:
                int updatedFlags2 = ComposerUtils.updateChangedFlags(this.changed | 1);
                ((ComposeView) this.owner).Content(composer2, updatedFlags2);
                return Unit.INSTANCE;
            default:
                int updatedFlags3 = ComposerUtils.updateChangedFlags(this.changed | 1);
                ((PopupLayout) this.owner).Content(composer2, updatedFlags3);
                return Unit.INSTANCE;
        }
    }
}
