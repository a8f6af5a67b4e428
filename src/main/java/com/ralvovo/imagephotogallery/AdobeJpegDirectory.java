/*
 * Describes a tag directory named "Adobe JPEG" with four tag ids, 0 through 3. A static table maps
 * each id to a display name, and getTagNameMap returns that table.
 */
package com.ralvovo.imagephotogallery;

import androidx.annotation.NonNull;

import java.util.HashMap;

public final class AdobeJpegDirectory extends TagDirectory {

    public static final int TAG_DCT_ENCODE_VERSION = 0;
    public static final int TAG_APP14_FLAGS_0 = 1;
    public static final int TAG_APP14_FLAGS_1 = 2;
    public static final int TAG_COLOR_TRANSFORM = 3;

    /**
     * Filled once by the static block when the class loads. It is shared by every instance, and
     * getTagNameMap hands out this same object.
     */
    public static final HashMap<Integer, String> tagNameMap = new HashMap<>();

    static {
        tagNameMap.put(Integer.valueOf(TAG_DCT_ENCODE_VERSION), "DCT Encode Version");
        tagNameMap.put(Integer.valueOf(TAG_APP14_FLAGS_0), "Flags 0");
        tagNameMap.put(Integer.valueOf(TAG_APP14_FLAGS_1), "Flags 1");
        tagNameMap.put(Integer.valueOf(TAG_COLOR_TRANSFORM), "Color Transform");
    }

    @NonNull
    @Override
    public final String getName() {
        return "Adobe JPEG";
    }

    @NonNull
    @Override
    public final HashMap<Integer, String> getTagNameMap() {
        return tagNameMap;
    }


}
