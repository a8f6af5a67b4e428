/*
 * Describes the JPEG comment metadata directory: tag 0 maps to "JPEG Comment", and getName and
 * getTagNameMap return the directory name and this shared static map.
 */
package com.ralvovo.imagephotogallery;

import java.util.HashMap;

public final class JpegCommentDirectory extends TagDirectory {
    public static final HashMap TAG_NAMES;

    static {
        HashMap map = new HashMap();
        TAG_NAMES = map;
        map.put(0, "JPEG Comment");
    }

    @Override // com.ralvovo.imagephotogallery.DirectoryBase
    public final String getName() {
        return "JpegComment";
    }

    @Override // com.ralvovo.imagephotogallery.DirectoryBase
    public final HashMap getTagNameMap() {
        return TAG_NAMES;
    }
}
