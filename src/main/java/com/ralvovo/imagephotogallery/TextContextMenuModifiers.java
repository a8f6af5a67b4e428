package com.ralvovo.imagephotogallery;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;

/**
 * The modifiers of a text field's context menu: the gestures that open it and the handler that
 * shows the text toolbar for it. Plain stand-in: the text context menu is a toolkit of Compose's
 * own, so these add nothing to the modifier chain and no menu opens from them.
 */
public final class TextContextMenuModifiers {
    private TextContextMenuModifiers() {
    }

    /** The pointer-input modifier that runs block to detect the menu gestures. */
    public static Modifier gestures(Function1 block) {
        return Modifier.Companion;
    }

    /**
     * Appends the toolbar handler to modifier: onShow and onHide run when the toolbar is shown or
     * hidden through state, and contentBounds gives the area it is placed against.
     */
    public static Modifier toolbarHandler(Modifier modifier, Object state, Function1 onShow, Function1 onHide, Function1 contentBounds) {
        return modifier;
    }
}
