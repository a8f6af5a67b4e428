package com.ralvovo.imagephotogallery;

import android.view.KeyEvent;

import kotlin.jvm.functions.Function1;

/**
 * The common key set with its shortcut modifier given: while the modifier is down, Home/End move
 * to the text ends (Shift selecting); every other key is mapped by DefaultsHolder2.defaultSet.
 */
public final class ShortcutKeyMapping implements KeyCommandSource {
    public final Function1 isShortcutModifier;

    public ShortcutKeyMapping(Function1 isShortcutModifier) {
        this.isShortcutModifier = isShortcutModifier;
    }

    @Override
    public KeyCommand keyCommand(KeyEvent event) {
        int code = event.getKeyCode();
        boolean home = code == KeyEvent.KEYCODE_MOVE_HOME;
        if ((home || code == KeyEvent.KEYCODE_MOVE_END) && Boolean.TRUE.equals(isShortcutModifier.invoke(event))) {
            if (event.isShiftPressed()) {
                return home ? KeyCommand.SELECT_HOME : KeyCommand.SELECT_END;
            }
            return home ? KeyCommand.HOME : KeyCommand.END;
        }
        return DefaultsHolder2.defaultSet.keyCommand(event);
    }
}
