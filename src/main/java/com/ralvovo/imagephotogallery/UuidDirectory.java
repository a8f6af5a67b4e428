/*
 * Metadata directory named "UUID" whose tag map holds the tags added by
 * NamedDirectoryBase.addCommonTags plus 901 "UUID" and 902 "Data".
 */
package com.ralvovo.imagephotogallery;

import java.util.HashMap;

public final class UuidDirectory extends NamedDirectoryBase {
    public static final HashMap TAG_NAMES;

    @Override
    public final String getName() {
        return "UUID";
    }

    @Override
    public final HashMap getTagNameMap() {
        return TAG_NAMES;
    }

    static {
        HashMap hashMap = new HashMap();
        TAG_NAMES = hashMap;
        // The common tags go in first, so the two puts below win if addCommonTags also used 901 or
        // 902.
        NamedDirectoryBase.addCommonTags(hashMap);
        TAG_NAMES.put(901, "UUID");
        TAG_NAMES.put(902, "Data");
    }
}
