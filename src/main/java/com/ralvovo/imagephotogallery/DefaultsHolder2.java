package com.ralvovo.imagephotogallery;

import android.view.KeyEvent;

import kotlin.jvm.functions.Function1;

public abstract class DefaultsHolder2 {
    public static final ShortcutKeyMapping DEFAULT;

    /**
     * The common key set: Home/End move to the line ends (Ctrl: to the text ends), with Shift
     * selecting. Keys it does not name map to no command.
     */
    public static final KeyCommandSource defaultSet = event -> {
        long key = androidx.compose.ui.input.key.Key_androidKt.Key(event.getKeyCode());
        boolean home = EventCodes.sameValue(key, EventCodes.eventCode122);
        if (!home && !EventCodes.sameValue(key, EventCodes.eventCode123)) {
            return null;
        }
        if (event.isCtrlPressed()) {
            if (event.isShiftPressed()) {
                return home ? KeyCommand.SELECT_HOME : KeyCommand.SELECT_END;
            }
            return home ? KeyCommand.HOME : KeyCommand.END;
        }
        if (event.isShiftPressed()) {
            return home ? KeyCommand.SELECT_LINE_LEFT : KeyCommand.SELECT_LINE_RIGHT;
        }
        return home ? KeyCommand.LINE_LEFT : KeyCommand.LINE_RIGHT;
    };

    static {
        // Ctrl is the shortcut modifier.
        Function1<KeyEvent, Boolean> block = KeyEvent::isCtrlPressed;
        DEFAULT = new ShortcutKeyMapping(block);
    }
}
