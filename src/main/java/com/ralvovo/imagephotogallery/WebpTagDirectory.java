package com.ralvovo.imagephotogallery;

import java.util.HashMap;

/** Tags read from a WebP file's chunks: image size, alpha and animation flags. */
public final class WebpTagDirectory extends TagDirectory {
    public static final HashMap TAG_NAMES = new HashMap();

    @Override
    public final String getName() {
        return "WebP";
    }

    @Override
    public final HashMap getTagNameMap() {
        return TAG_NAMES;
    }

    static {
        TAG_NAMES.put(1, "Image Height");
        TAG_NAMES.put(2, "Image Width");
        TAG_NAMES.put(3, "Has Alpha");
        TAG_NAMES.put(4, "Is Animation");
    }
}
