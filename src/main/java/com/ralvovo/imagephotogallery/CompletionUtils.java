/*
 * Decides whether a ColorFilter2 counts as finished: null does, a Tuple does when BlendModeNames
 * matches its blendMode to 5 or 3, and anything else does not.
 */
package com.ralvovo.imagephotogallery;

public abstract class CompletionUtils {
    public static final int FLAG_NONE;

    static {
        int i = Color2.defaultIndex;
        FLAG_NONE = 0;
    }

    public static final boolean isFinished(ColorFilter2 filter) {
        if (filter instanceof Tuple) {
            int state = ((Tuple) filter).blendMode;
            if (BlendModeNames.matches(state, 5)) {
                return true;
            }
            return BlendModeNames.matches(state, 3);
        }
        return filter == null;
    }
}
