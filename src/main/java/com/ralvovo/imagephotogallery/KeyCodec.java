package com.ralvovo.imagephotogallery;

/**
 * Static helpers on pointer changes and other small values.
 */
public final class KeyCodec {
    private KeyCodec() {
    }

    /** True when the pointer went up in this change and nothing consumed it. */
    public static boolean changedToUp(PointerInputChange change) {
        return !change.isConsumed() && change.previousPressed && !change.pressed;
    }

    /** True when the pointer went down in this change and nothing consumed it. */
    public static boolean changedToDown(PointerInputChange change) {
        return !change.isConsumed() && !change.previousPressed && change.pressed;
    }
}
