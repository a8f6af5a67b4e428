package com.ralvovo.imagephotogallery;

import java.util.HashMap;

public final class QuickTimeMimeProvider extends TagDirectory {
    /**
     * Filled once in the static initializer. getTagNameMap returns this same shared map on every
     * call.
     */
    public static final HashMap mimeTypes = new HashMap();

    static {
        MediaTagNames.fillTagNames(mimeTypes);
    }

    @Override
    public final String getName() {
        return "QuickTime Music";
    }

    @Override
    public final HashMap getTagNameMap() {
        return mimeTypes;
    }
}
