package com.ralvovo.imagephotogallery;

import java.util.HashMap;

public final class QuickTimeMimeProvider extends MetadataSink {
    /**
     * Filled once in the static initializer. getTypeMap returns this same shared map on every
     * call.
     */
    public static final HashMap mimeTypes = new HashMap();

    static {
        MediaTagNames.fillTagNames(mimeTypes);
    }

    @Override
    public final String getDisplayName() {
        return "QuickTime Music";
    }

    @Override
    public final HashMap getTypeMap() {
        return mimeTypes;
    }
}
