package com.ralvovo.imagephotogallery;

/**
 * IME actions held as plain ints: 0 unspecified, 1 default, 2 go, 3 search, 4 send, 5 previous,
 * 6 next, 7 done.
 */
public final class ImeActionCodes {
    private ImeActionCodes() {
    }

    public static boolean matches(int action, int other) {
        return action == other;
    }
}
